"""The stand-in back end's members part (see server.py): sign-in, sign-up, password reset, sign-out, the profile,
saved items and saved searches, from data.json's "members" key and what the app posts while the server runs.

Sign-in is a plain stand-in: the members in data.json ("accounts": email, password, name, postcode ...) sign in
with their email and password; a wrong password answers the auth API's error. A sign-in answers a token and keeps
token -> member in state['sessions'], so request.member() finds the member on every later call.

    GET  /auth/glide/toggles                         the identity toggles (appsUseGlide off: the legacy path)
    GET  /auth/api/v1/enter/email                    the email page
    POST /auth/api/v1/enter/email                    whether the email is a member's: the password page or sign-up
    POST /auth/api/v1/authentication/sign-in         the password checked: the token and the member
    GET  /profile/api/{v}/member                     the signed-in member's details
"""
import secrets



def account(request, email):
    """The member with that email, as kept while the server runs (data.json's, with what was changed since,
    or one created by sign-up); None for no member."""
    email = (email or '').strip().lower()
    with request.lock:
        kept = request.state.setdefault('members', {}).setdefault('accounts', {})
        if email not in kept:
            listed = next((m for m in request.data['members']['accounts'] if m['email'].lower() == email), None)
            if listed is None:
                return None
            kept[email] = dict(listed)
        return kept[email]


def error(status, message):
    return status, {'errorTitle': 'Sorry', 'errorMessage': message, 'message': message}


def sign_in_session(request, member):
    """A new token for the member, kept in state['sessions']."""
    token = secrets.token_hex(16)
    with request.lock:
        request.state.setdefault('sessions', {})[token] = member
    return {'pageType': 'userModel', 'token': token, 'memberId': member['memberId'],
            'trackingId': member['trackingId'], 'email': member['email']}


def toggles(request):
    return request.data['members']['toggles']


def email_page(request):
    return request.data['members']['pages']['email']


def enter_email(request):
    email = (request.body or {}).get('email', '')
    member = account(request, email)
    pages = request.data['members']['pages']
    if member:
        return {'exists': True, 'signIn': dict(pages['signIn'], email=member['email'], trackingId=member['trackingId'])}
    return {'exists': False, 'signUp': dict(pages['signUp'], email=email)}


def sign_in(request):
    body = request.body or {}
    member = account(request, body.get('username'))
    if not member or member['password'] != body.get('password'):
        return error(400, request.data['members']['messages']['wrongPassword'])
    return sign_in_session(request, member)


def member_data(request, version):
    member = request.member()
    if not member:
        return error(401, 'Sign in again.')
    return {k: member.get(k) for k in ('email', 'firstName', 'lastName', 'phone', 'city', 'postCode', 'state')}


ROUTES = [
    ('GET', r'^/auth/glide/toggles$', toggles),
    ('GET', r'^/auth/api/v1/enter/email$', email_page),
    ('POST', r'^/auth/api/v1/enter/email$', enter_email),
    ('POST', r'^/auth/api/v1/authentication/sign-in$', sign_in),
    ('GET', r'^/profile/api/([^/]+)/member$', member_data),
]
