#!/usr/bin/env python3
"""Stand-in for the app's back end (its config, retail and merlin APIs), for runs on this machine.

It answers the calls of the start path from the small data file beside it (data.json), for the tenant,
API version and build type that each request names:

    GET /config/app-settings/{tenant}/android/{buildType}   the features that are on for that build type
                                                            and tenant, and the settings for that tenant
    GET /base/{tenant}/{apiVersion}/home                    the home sections for that tenant, tracked
                                                            under the tenant and version asked for
    GET /auth/api/v1/enter?service={tenant}                 the sign-in entry page (the first start's
                                                            sign-up prompt), named for that service

Anything else answers 404, which the app handles as a failed load.

    python3 stubs/server/server.py [port]      # port 8080 unless given

The app's release build reads its host from the system property app.api.host, else
http://127.0.0.1:8080 (globalapp/EnvironmentEndpoints.kt).
"""
import json
import os
import re
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data.json')


def for_tenant(entry, tenant):
    """Whether a data entry applies to the tenant: entries without "tenants" apply to all."""
    return tenant in entry.get('tenants', [tenant])


def app_settings(data, query, tenant, build_type):
    features = {
        name: {'description': f.get('description'), 'condition': f.get('condition'),
               'enabled': build_type in f.get('buildTypes', []) and for_tenant(f, tenant)}
        for name, f in data['features'].items()
    }
    settings = {
        name: {'description': s.get('description'),
               'value': s['values'].get(tenant, s['values'].get('*'))}
        for name, s in data['settings'].items()
        if tenant in s['values'] or '*' in s['values']
    }
    return {'features': features, 'settings': settings}


def home(data, query, tenant, api_version):
    sections = [{k: v for k, v in s.items() if k != 'tenants'} for s in data['home'] if for_tenant(s, tenant)]
    return {'sections': sections,
            'tracking': {'pageName': 'home', 'tenant': tenant, 'apiVersion': api_version}}


def enter(data, query):
    service = query.get('service', [''])[0]
    page = data['enter']
    return {'title': page['title'], 'header': page['header'].format(service=service.capitalize()),
            'subheader': page['subheader'], 'signInMethods': page['signInMethods'],
            'disclaimerHtml': page['disclaimerHtml'],
            'tracking': {'pageName': 'enter', 'service': service}}


ROUTES = [
    (re.compile(r'^/config/app-settings/([^/]+)/android/([^/]+)$'), app_settings),
    (re.compile(r'^/base/([^/]+)/([^/]+)/home$'), home),
    (re.compile(r'^/auth/api/v1/enter$'), enter),
]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        path, query = urlsplit(self.path).path, parse_qs(urlsplit(self.path).query)
        for pattern, route in ROUTES:
            match = pattern.match(path)
            if match:
                with open(DATA) as f:
                    data = json.load(f)
                self.answer(200, route(data, query, *match.groups()))
                return
        self.answer(404, {'message': 'not found: ' + path})

    def answer(self, status, document):
        body = json.dumps(document).encode()
        self.send_response(status)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == '__main__':
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    ThreadingHTTPServer(('127.0.0.1', port), Handler).serve_forever()
