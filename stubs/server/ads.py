"""The stand-in back end's ads part (see server.py): what the bundled ad SDK (FuseSDK) asks at the app's start, from
data.json's "ads" key: its remote config for the tenant and tag that the app's manifest names, and its telemetry
events, which are kept while the server runs.

    GET /app/{tenant}/config/{tag}/config_v1.json   the ad config of that tenant and tag (its zones), or 404
    GET /telemetry/fuseapp?e={event}&...            an event of the SDK (its load, an exception): kept
"""


def config(request, tenant, tag):
    entry = next((c for c in request.data['ads']['configs']
                  if c['tenantCode'] == tenant and str(c['tagId']) == tag), None)
    if not entry:
        return 404, {'message': 'no ad config for tenant %s and tag %s' % (tenant, tag)}
    return {'fusegen': {'configVersion': 1, 'version': entry['version'], 'cmp': None,
                        'generation': {'tenantCode': entry['tenantCode'], 'tagId': entry['tagId'],
                                       'accountCode': entry.get('accountCode')},
                        'publicationMetadata': {'publicationId': entry.get('publicationId')},
                        'zones': entry.get('zones', [])}}


def telemetry(request):
    with request.lock:
        request.state.setdefault('ads', {}).setdefault('telemetry', []).append(
            {k: v[0] for k, v in request.query.items()})
    return {}


ROUTES = [
    ('GET', r'^/app/([^/]+)/config/([^/]+)/config_v1\.json$', config),
    ('GET', r'^/telemetry/fuseapp$', telemetry),
]
