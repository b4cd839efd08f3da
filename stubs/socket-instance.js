// Stand-in for another instance of ibps-socket: it answers GET /socket/ws/url/local.
const [secret, port] = process.argv.slice(2);
require('http').createServer((req, res) => {
	res.end(req.url == '/socket/ws/url/local' && req.headers['x-authorization-inner'] == secret ? `{"data":"ws://localhost:${port}/socket/ws"}` : '{}');
}).listen(port, () => console.log(`socket instance on ${port}`));
