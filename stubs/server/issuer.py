"""The stand-in back end's OAuth issuer (see server.py): the identity server that the app signs in with when the
identity toggle appsUseGlide is on (members.py serves the toggles). It is a plain stand-in, not the sign-in service:
the members of data.json's "members" sign in with their email and password, and the tokens it answers name that
member. What it hands out is kept in state['issuer'] while the server runs; data.json's "members" "issuer" holds
its lifetimes and messages.

AppAuth, which the app signs in with, reaches an issuer over https only: started with --https, the server serves
https with a key and certificate made for this machine at start (tls_context), and a trust store that holds the
certificate for the JVM that runs the app (-Djavax.net.ssl.trustStore).

    GET  /auth/.well-known/openid-configuration   the discovery document, naming this server's own address
    GET  /auth/oauth/authorize                    the authorization request of the member whose email and password
                                                  the browser sends (HTTP Basic; wrong ones: asked again), else of
                                                  the member signed in at the issuer in this machine's browser
                                                  (data.json's "browserSession"; none: asked): sent on to the
                                                  request's redirect_uri with a code for that client and the state
    POST /auth/oauth/token                        the code exchanged, once, by the client it was given for, with the
                                                  PKCE verifier of its challenge: the access, refresh and ID tokens
    GET  /auth/oauth/jwks                         the signing keys: none (the ID tokens are not signed, alg none)
    POST /auth/glide/apps                         the member whose access token the call carries (X-GLIDE-AC): the
                                                  member's session token for the app's other calls (members.py)
    GET  /auth/glide/out                          the OAuth session of the ID token (x-glide-id) ended: its tokens
                                                  and the member sessions made from them no longer answer
"""
import base64
import hashlib
import json
import os
import secrets
import ssl
import subprocess
import socket
import time
from urllib.parse import urlencode

import members

PREFIX = '/auth'


def config(request):
    return request.data['members']['issuer']


def kept(request):
    """The codes given and the grants (tokens) answered, kept while the server runs (under request.lock)."""
    return request.state.setdefault('issuer', {'codes': {}, 'grants': {}})


def issuer(request):
    """This server's own address as the app reached it: the issuer, and the base of its endpoints."""
    return request.base() + PREFIX


def oauth_error(status, error, description):
    return status, {'error': error, 'error_description': description}


def discovery(request):
    base = issuer(request)
    return {'issuer': base,
            'authorization_endpoint': base + '/oauth/authorize',
            'token_endpoint': base + '/oauth/token',
            'jwks_uri': base + '/oauth/jwks',
            'response_types_supported': ['code'],
            'subject_types_supported': ['public'],
            'id_token_signing_alg_values_supported': ['none'],
            'code_challenge_methods_supported': ['S256', 'plain'],
            'grant_types_supported': ['authorization_code'],
            'scopes_supported': ['openid', 'profile', 'email', 'offline_access']}


def jwks(request):
    return {'keys': []}


def credentials(request):
    """The (email, password) that the browser sends for its user (HTTP Basic), or (None, None)."""
    header = request.headers.get('Authorization') or ''
    if not header.startswith('Basic '):
        return None, None
    try:
        email, _, password = base64.b64decode(header[6:]).decode('utf-8').partition(':')
    except ValueError:
        return None, None
    return email, password


def authorize(request):
    client_id, redirect_uri, state = request.arg('client_id'), request.arg('redirect_uri'), request.arg('state')
    if not client_id or not redirect_uri:
        return oauth_error(400, 'invalid_request', config(request)['messages']['noClient'])

    def back(**answer):
        answer.update({'state': state} if state else {})
        return 302, '', {'Location': redirect_uri + ('&' if '?' in redirect_uri else '?') + urlencode(answer)}

    if request.arg('response_type') != 'code':
        return back(error='unsupported_response_type')
    if request.arg('code_challenge_method', 'plain') not in ('S256', 'plain'):
        return back(error='invalid_request', error_description=config(request)['messages']['badChallenge'])
    email, password = credentials(request)
    member = members.account(request, email or config(request).get('browserSession'))
    if not member or (email and member['password'] != password):
        # the browser asks its user for the email and password, and sends the request again with them
        return 401, {'error': 'login_required', 'error_description': config(request)['messages']['signIn']}, {'WWW-Authenticate': 'Basic realm="%s"' % issuer(request)}
    code = secrets.token_urlsafe(24)
    with request.lock:
        kept(request)['codes'][code] = {
            'clientId': client_id, 'redirectUri': redirect_uri, 'email': member['email'], 'nonce': request.arg('nonce'),
            'scope': request.arg('scope'), 'challenge': request.arg('code_challenge'),
            'method': request.arg('code_challenge_method', 'plain'),
            'expires': time.time() + config(request)['codeLifetime']}
    return back(code=code)


def verified(given, verifier):
    """Whether the PKCE verifier answers the challenge that the authorization request carried."""
    if not given['challenge']:
        return True
    if given['method'] == 'S256':
        digest = hashlib.sha256((verifier or '').encode('ascii', 'replace')).digest()
        return base64.urlsafe_b64encode(digest).rstrip(b'=').decode() == given['challenge']
    return verifier == given['challenge']


def id_token(request, given, member, now):
    """An ID token (a JWT, not signed) naming the member, for the client, with the request's nonce."""
    def part(document):
        return base64.urlsafe_b64encode(json.dumps(document).encode()).rstrip(b'=').decode()
    claims = {'iss': issuer(request), 'sub': member['memberId'], 'aud': given['clientId'], 'iat': now,
              'exp': now + config(request)['tokenLifetime'], 'email': member['email'],
              'name': ' '.join(n for n in (member.get('firstName'), member.get('lastName')) if n)}
    claims.update({'nonce': given['nonce']} if given['nonce'] else {})
    return part({'alg': 'none', 'typ': 'JWT'}) + '.' + part(claims) + '.'


def token(request):
    body = request.body if isinstance(request.body, dict) else {}
    refused = config(request)['messages']
    if body.get('grant_type') != 'authorization_code':
        return oauth_error(400, 'unsupported_grant_type', refused['grantType'])
    with request.lock:
        given = kept(request)['codes'].pop(body.get('code') or '', None)  # a code answers once
    if not given or given['expires'] < time.time():
        return oauth_error(400, 'invalid_grant', refused['wrongCode'])
    if body.get('client_id') != given['clientId'] or body.get('redirect_uri') != given['redirectUri']:
        return oauth_error(400, 'invalid_grant', refused['otherClient'])
    if not verified(given, body.get('code_verifier')):
        return oauth_error(400, 'invalid_grant', refused['wrongVerifier'])
    member = members.account(request, given['email'])
    now = int(time.time())
    grant = {'access_token': secrets.token_urlsafe(24), 'refresh_token': secrets.token_urlsafe(24),
             'id_token': id_token(request, given, member, now), 'email': member['email'], 'sessions': []}
    with request.lock:
        kept(request)['grants'][grant['access_token']] = grant
    return {'access_token': grant['access_token'], 'token_type': 'Bearer', 'expires_in': config(request)['tokenLifetime'],
            'refresh_token': grant['refresh_token'], 'id_token': grant['id_token'], 'scope': given['scope']}


def grant_of(request, header, key):
    value = (request.headers.get(header) or '').strip()
    with request.lock:
        return next((g for g in kept(request)['grants'].values() if value and g[key] == value), None)


def apps(request):
    """The member's session token for the app's other calls, for the OAuth session whose access token the call carries."""
    grant = grant_of(request, 'X-GLIDE-AC', 'access_token')
    if not grant:
        return members.error(401, config(request)['messages']['noSession'])
    answer = members.session_for(request, members.account(request, grant['email']))
    with request.lock:
        grant['sessions'].append(answer['token'])
    return answer


def out(request):
    """The OAuth session of the ID token ended, with the member sessions made from it."""
    grant = grant_of(request, 'x-glide-id', 'id_token')
    if not grant:
        return members.error(401, config(request)['messages']['noSession'])
    with request.lock:
        del kept(request)['grants'][grant['access_token']]
        for session in grant['sessions']:
            request.state.get('sessions', {}).pop(session, None)
    return {'signedOut': grant['email']}


def tls_context(directory):
    """A key and certificate made now for this machine (its names: localhost, 127.0.0.1 and its host name), to serve
    https with; directory/trust.p12 holds the certificate as a trust store for the JVM that runs the app."""
    os.makedirs(directory, exist_ok=True)
    key, cert, trust = (os.path.join(directory, name) for name in ('key.pem', 'cert.pem', 'trust.p12'))
    names = 'DNS:localhost,IP:127.0.0.1,DNS:' + socket.gethostname()
    subprocess.run(['openssl', 'req', '-x509', '-newkey', 'rsa:2048', '-nodes', '-days', '7', '-subj', '/CN=localhost',
                    '-addext', 'subjectAltName=' + names, '-keyout', key, '-out', cert], check=True, capture_output=True)
    if os.path.exists(trust):
        os.remove(trust)
    # a store without a password (no integrity check, the certificate unencrypted): the JVM reads it with none
    subprocess.run(['keytool', '-J-Dkeystore.pkcs12.certProtectionAlgorithm=NONE', '-J-Dkeystore.pkcs12.macAlgorithm=NONE',
                    '-importcert', '-noprompt', '-alias', 'stand-in-issuer', '-file', cert, '-keystore', trust,
                    '-storetype', 'PKCS12', '-storepass', 'stand-in'], check=True, capture_output=True)
    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(cert, key)
    return context


ROUTES = [
    ('GET', r'^/auth/\.well-known/openid-configuration$', discovery),
    ('GET', r'^/auth/oauth/authorize$', authorize),
    ('POST', r'^/auth/oauth/token$', token),
    ('GET', r'^/auth/oauth/jwks$', jwks),
    ('POST', r'^/auth/glide/apps$', apps),
    ('GET', r'^/auth/glide/out$', out),
]
