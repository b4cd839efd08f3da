/*
 * Collects the websocket URLs of every running instance of the current application by asking
 * service discovery for all instances and calling each one's local URL endpoint over HTTP. Both
 * collaborators arrive through setter injection and must be set before getWsUrls runs. Each
 * request carries an inner-authorization header, and instances that fail or return no data are
 * left out of the result.
 */
package com.lc.ibps.socket.cloud;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.EnvUtil;
import com.lc.ibps.base.core.util.JacksonUtil;
import com.lc.ibps.cloud.config.SecrectConfig;
import com.lc.ibps.components.httpclient.http.ApacheHttpClient;
import com.lc.ibps.socket.api.IWebSocketUrl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.client.ServiceInstance;
import org.springframework.cloud.client.discovery.DiscoveryClient;
import org.springframework.stereotype.Service;

@Service
public class WebSocketUrlCloudImpl implements IWebSocketUrl{
	private static final Logger LOGGER = LoggerFactory.getLogger(WebSocketUrlCloudImpl.class);

	private SecrectConfig secrectConfig;
	
	private DiscoveryClient discoveryClient;

	@Autowired
	public void setDiscoveryClient(DiscoveryClient discoveryClient) {
		this.discoveryClient = discoveryClient;
	}
	
	@Autowired
    public void setSecrectConfig(SecrectConfig secrectConfig) {
        this.secrectConfig = secrectConfig;
    }
	
	@Override
	public List<String> getWsUrls() {
		List<String> sockets = new ArrayList<String>();
		List<String> services = discoveryClient.getServices();

		String socketProviderId = AppUtil.getProperty("spring.application.name");
		StringBuilder urlBuilder = new StringBuilder();
		// One header instance is built once and reused for every request.
		BasicHeader header = new BasicHeader("X-Authorization-inner", secrectConfig.getInnerSecretValue());
		String scheme = EnvUtil.getProtocol();
		
		// ask every instance of this application for its local websocket url
		for(String service : services){
			List<ServiceInstance> instances = discoveryClient.getInstances(service);
			for(ServiceInstance instance : instances){
				// Only instances whose service id equals this application's name are queried;
				// instances of other services are walked but ignored.
				if(socketProviderId.equals(instance.getServiceId())){
					urlBuilder.append(scheme).append(instance.getHost()).append(":").append(instance.getPort()).append("/socket/ws/url/local");
					try {
						String data = ApacheHttpClient.doGet(urlBuilder.toString(), null, null, null, new Header[]{header});
						Map<String, Object> urlData = JacksonUtil.getDTO(data, Map.class);
						// The response is expected to be a JSON object whose data field holds the
						// URL; an empty map or empty data adds nothing.
						if(BeanUtils.isNotEmpty(urlData) && BeanUtils.isNotEmpty(urlData.get("data"))){
							sockets.add((String)urlData.get("data"));
						}
					} catch (Exception e) {
						// A failing instance is only logged, so the remaining instances are still
						// asked.
						LOGGER.warn(e.getMessage());
					}
					
					// The builder is shared across iterations, so clearing it keeps the next URL
					// from being appended onto this one.
					urlBuilder.setLength(0);
				}
			}
		}
		
		return sockets;
	}

}
