#!/usr/bin/env python3
"""Stand-in for the app's back end (the retail, config and merlin APIs), for runs on this machine.

It serves the JSON documents under stubs/server/data: a GET of /a/b/c answers data/a/b/c.json. A
folder named "_" stands for any one path segment (the tenant, the API version, the build type), so
one document serves every tenant. Anything else answers 404, which the app shows as a failed load.

    python3 stubs/server/server.py [port]      # port 8080 unless given

The app's release build reads its host from the system property app.api.host, else
http://127.0.0.1:8080 (globalapp/EnvironmentEndpoints.kt).
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data')


def find(segments, folder=DATA):
    """The document for these path segments, each matched by name first and then by "_"."""
    if len(segments) == 1:
        for name in (segments[0], '_'):
            path = os.path.join(folder, name + '.json')
            if os.path.isfile(path):
                return path
        return None
    for name in (segments[0], '_'):
        sub = os.path.join(folder, name)
        if os.path.isdir(sub):
            found = find(segments[1:], sub)
            if found:
                return found
    return None


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        segments = [s for s in urlsplit(self.path).path.split('/') if s and s not in ('.', '..')]
        path = find(segments) if segments else None
        if path is None:
            self.answer(404, json.dumps({'message': 'not found: ' + self.path}).encode())
            return
        with open(path, 'rb') as f:
            self.answer(200, f.read())

    def answer(self, status, body):
        self.send_response(status)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == '__main__':
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    ThreadingHTTPServer(('127.0.0.1', port), Handler).serve_forever()
