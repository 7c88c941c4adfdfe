#!/usr/bin/env python3
"""Stand-in for the app's back end (its config, retail, merlin, auth, seller, inbox ... APIs), for runs on
this machine.

It answers each call from the data file beside it (data.json) and from the request: it filters, looks up,
checks and keeps what the app posts, for as long as it runs. The routes live in one module per part of the
app beside this file (start.py, and the others that PARTS names); each module's ROUTES is a list of
(method, path pattern, handler). A handler takes the request and the pattern's groups and answers a
document (status 200), or (status, document). Anything without a route answers 404, which the app handles
as a failed load.

    python3 stubs/server/server.py [port] [--https] [--glide]      # port 8080 unless given

--https serves https, with a certificate made at start for this machine (issuer.py: the OAuth issuer, which the app
reaches over https only); the JVM that runs the app trusts it through -Djavax.net.ssl.trustStore=target/issuer/PORT/trust.p12.
--glide serves the identity toggle appsUseGlide on (members.py), whatever data.json says: the app signs in through
the issuer.

The app's release build reads its host from the system property app.api.host, else
http://127.0.0.1:8080 (globalapp/EnvironmentEndpoints.kt).
"""
import base64
import hashlib
import importlib
import json
import os
import re
import struct
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = os.path.join(HERE, 'data.json')
PARTS = ['start', 'buying', 'details', 'members', 'sell', 'messaging', 'news', 'account', 'issuer', 'ads']

# what the app posted, kept while the server runs: each part keeps its own under its own key
STATE = {}
LOCK = threading.Lock()
# the options the server was started with (--https, --glide)
SETTINGS = set()


def for_tenant(entry, tenant):
    """Whether a data entry applies to the tenant: entries without "tenants" apply to all."""
    return tenant in entry.get('tenants', [tenant])


class Request:
    """One call: its method, path, query (a dict of lists), headers, body (JSON, form or text) and the data."""

    def __init__(self, method, path, query, headers, raw, data):
        self.method, self.path, self.query, self.headers, self.raw, self.data = method, path, query, headers, raw, data
        self.state, self.lock = STATE, LOCK
        self.settings = SETTINGS

    def arg(self, name, default=''):
        return self.query.get(name, [default])[0]

    @property
    def body(self):
        text = self.raw.decode('utf-8', 'replace')
        kind = self.headers.get('Content-Type', '')
        if 'form-urlencoded' in kind:
            return {k: v[0] for k, v in parse_qs(text).items()}
        try:
            return json.loads(text) if text.strip() else {}
        except ValueError:
            return text

    def base(self, scheme='http'):
        """This server's own address as the app reached it (http, or ws for a socket), secure when started with --https."""
        return '%s%s://%s' % (scheme, 's' if '--https' in self.settings else '', self.headers.get('Host'))

    def member(self):
        """The signed-in member whose token the call carries (Authorization, with or without "Bearer ", or
        X-CSN-TOKEN, which the app's tenants send), as the members part keeps it; None when it carries none or
        an unknown one."""
        token = (self.headers.get('Authorization') or self.headers.get('X-CSN-TOKEN') or '').replace('Bearer ', '').strip()
        return self.state.get('sessions', {}).get(token) if token else None


class Socket:
    """A handler's answer that takes the call over as a WebSocket (RFC 6455), held open until the app closes it or
    the connection drops; it sends nothing of its own and answers the app's pings."""


def routes():
    table = []
    for part in PARTS:
        if os.path.exists(os.path.join(HERE, part + '.py')):
            table += [(m, re.compile(p), h) for m, p, h in importlib.import_module(part).ROUTES]
    return table


class Handler(BaseHTTPRequestHandler):
    table = None

    def handle_any(self):
        split = urlsplit(self.path)
        length = int(self.headers.get('Content-Length') or 0)
        raw = self.rfile.read(length) if length else b''
        with open(DATA) as f:
            data = json.load(f)
        request = Request(self.command, split.path, parse_qs(split.query), self.headers, raw, data)
        for method, pattern, handler in Handler.table:
            match = pattern.match(split.path)
            if match and method == self.command:
                answer = handler(request, *match.groups())
                if isinstance(answer, Socket):
                    self.upgrade()
                    return
                status, document, *headers = answer if isinstance(answer, tuple) else (200, answer)
                self.answer(status, document, *headers)
                return
        self.answer(404, {'message': 'not found: ' + split.path})

    do_GET = do_POST = do_PUT = do_DELETE = do_PATCH = handle_any

    def answer(self, status, document, headers=None):
        body = document if isinstance(document, bytes) else (document if isinstance(document, str) else json.dumps(document)).encode()
        self.send_response(status)
        self.send_header('Content-Type', 'image/png' if isinstance(document, bytes) else 'application/json')
        for name, value in (headers or {}).items():  # a handler's own headers: Location, WWW-Authenticate
            self.send_header(name, value)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def upgrade(self):
        key = self.headers.get('Sec-WebSocket-Key')
        if 'websocket' not in (self.headers.get('Upgrade') or '').lower() or not key:
            self.answer(400, {'message': 'a WebSocket handshake is expected here'})
            return
        accept = base64.b64encode(hashlib.sha1((key + '258EAFA5-E914-47DA-95CA-C5AB0DC85B11').encode()).digest())
        self.protocol_version = 'HTTP/1.1'
        self.send_response(101, 'Switching Protocols')
        self.send_header('Upgrade', 'websocket')
        self.send_header('Connection', 'Upgrade')
        self.send_header('Sec-WebSocket-Accept', accept.decode())
        self.end_headers()
        self.wfile.flush()
        self.close_connection = True
        try:
            while True:  # the app's frames (masked, as a client sends them): a ping gets its pong, a close ends it
                head = self.rfile.read(2)
                if len(head) < 2:
                    return
                size = head[1] & 0x7f
                if size > 125:
                    size = struct.unpack('>H' if size == 126 else '>Q', self.rfile.read(2 if size == 126 else 8))[0]
                mask = self.rfile.read(4) if head[1] & 0x80 else bytes(4)
                payload = bytes(b ^ mask[i % 4] for i, b in enumerate(self.rfile.read(size)))
                if head[0] & 0x0f in (0x8, 0x9):
                    answer = payload[:2] if head[0] & 0x0f == 0x8 else payload
                    self.wfile.write(bytes([0x88 if head[0] & 0x0f == 0x8 else 0x8A, len(answer)]) + answer)
                    self.wfile.flush()
                    if head[0] & 0x0f == 0x8:
                        return
        except OSError:
            pass  # the connection dropped


if __name__ == '__main__':
    sys.path.insert(0, HERE)
    sys.modules['server'] = sys.modules[__name__]  # the parts import this module's STATE, not a second copy
    Handler.table = routes()
    SETTINGS.update(a for a in sys.argv[1:] if a.startswith('--'))
    port = next((int(a) for a in sys.argv[1:] if not a.startswith('--')), 8080)
    httpd = ThreadingHTTPServer(('127.0.0.1', port), Handler)
    if '--https' in SETTINGS:
        tls = importlib.import_module('issuer').tls_context(os.path.join(HERE, '..', '..', 'target', 'issuer', str(port)))
        httpd.socket = tls.wrap_socket(httpd.socket, server_side=True, do_handshake_on_connect=False)
    httpd.serve_forever()
