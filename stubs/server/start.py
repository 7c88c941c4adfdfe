"""The stand-in back end's start path (see server.py): the app settings, the home page and the sign-in
entry page, from data.json for the tenant, API version and build type that each request names.

    GET /config/app-settings/{tenant}/android/{buildType}   the features that are on for that build type
                                                            and tenant, and the settings for that tenant
    GET /base/{tenant}/{apiVersion}/home                    the home sections for that tenant, tracked
                                                            under the tenant and version asked for; the
                                                            header's image at this stand-in's /photos/ address
    GET /auth/api/v1/enter?service={tenant}                 the sign-in entry page (the first start's
                                                            sign-up prompt), named for that service
"""
import importlib

from server import for_tenant


def app_settings(request, tenant, build_type):
    data = request.data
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


def home(request, tenant, api_version):
    sections = [{k: v for k, v in s.items() if k != 'tenants'} for s in request.data['home'] if for_tenant(s, tenant)]
    for section in sections:
        if section.get('imageUrl'):
            section['imageUrl'] = importlib.import_module('details').photo_url(request, section['imageUrl'])
    return {'sections': sections,
            'tracking': {'pageName': 'home', 'tenant': tenant, 'apiVersion': api_version}}


def enter(request):
    service = request.arg('service')
    page = request.data['enter']
    return {'title': page['title'], 'header': page['header'].format(service=service.capitalize()),
            'subheader': page['subheader'], 'signInMethods': page['signInMethods'],
            'disclaimerHtml': page['disclaimerHtml'],
            'tracking': {'pageName': 'enter', 'service': service}}


ROUTES = [
    ('GET', r'^/config/app-settings/([^/]+)/android/([^/]+)$', app_settings),
    ('GET', r'^/base/([^/]+)/([^/]+)/home$', home),
    ('GET', r'^/auth/api/v1/enter$', enter),
]
