#!/usr/bin/env python3
"""Stand-in for the app's back end (its config, retail, merlin, auth, seller, inbox ... APIs), for runs on
this machine.

It answers each call from the data file beside it (data.json) and from the request: it filters, looks up,
checks and keeps what the app posts, for as long as it runs. The routes live in one module per part of the
app beside this file (start.py, and the others that PARTS names); each module's ROUTES is a list of
(method, path pattern, handler). A handler takes the request and the pattern's groups and answers a
document (status 200), or (status, document). Anything without a route answers 404, which the app handles
as a failed load.

    python3 stubs/server/server.py [port]      # port 8080 unless given

The app's release build reads its host from the system property app.api.host, else
http://127.0.0.1:8080 (globalapp/EnvironmentEndpoints.kt).
"""
import importlib
import json
import os
import re
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = os.path.join(HERE, 'data.json')
PARTS = ['start', 'buying', 'details', 'members', 'sell', 'messaging', 'news', 'account']

# what the app posted, kept while the server runs: each part keeps its own under its own key
STATE = {}
LOCK = threading.Lock()


def for_tenant(entry, tenant):
    """Whether a data entry applies to the tenant: entries without "tenants" apply to all."""
    return tenant in entry.get('tenants', [tenant])


class Request:
    """One call: its method, path, query (a dict of lists), headers, body (JSON, form or text) and the data."""

    def __init__(self, method, path, query, headers, raw, data):
        self.method, self.path, self.query, self.headers, self.raw, self.data = method, path, query, headers, raw, data
        self.state, self.lock = STATE, LOCK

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

    def member(self):
        """The signed-in member whose token the call carries (Authorization, with or without "Bearer ", or
        X-CSN-TOKEN, which the app's tenants send), as the members part keeps it; None when it carries none or
        an unknown one."""
        token = (self.headers.get('Authorization') or self.headers.get('X-CSN-TOKEN') or '').replace('Bearer ', '').strip()
        return self.state.get('sessions', {}).get(token) if token else None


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
                status, document = answer if isinstance(answer, tuple) else (200, answer)
                self.answer(status, document)
                return
        self.answer(404, {'message': 'not found: ' + split.path})

    do_GET = do_POST = do_PUT = do_DELETE = do_PATCH = handle_any

    def answer(self, status, document):
        body = document if isinstance(document, bytes) else (document if isinstance(document, str) else json.dumps(document)).encode()
        self.send_response(status)
        self.send_header('Content-Type', 'image/png' if isinstance(document, bytes) else 'application/json')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == '__main__':
    sys.path.insert(0, HERE)
    sys.modules['server'] = sys.modules[__name__]  # the parts import this module's STATE, not a second copy
    Handler.table = routes()
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    ThreadingHTTPServer(('127.0.0.1', port), Handler).serve_forever()
