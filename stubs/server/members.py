"""The stand-in back end's members part (see server.py): sign-in, sign-up, password reset, sign-out, the profile,
saved items and saved searches, from data.json's "members" key and what the app posts while the server runs.

Sign-in is a plain stand-in: the members in data.json ("accounts": email, password, name, post code ...) and those
created by sign-up sign in with their email and password; a wrong one answers the auth API's error. A sign-in
answers a token and keeps token -> member in state['sessions'], so request.member() finds the member on every later
call (the app sends the token as X-CSN-TOKEN). A password reset "sends" data.json's "resetCode" (the stand-in's
mailbox): the member types it, then a new password.

    GET  /auth/glide/toggles                         the identity toggles (appsUseGlide off: the legacy path; on, with
                                                     --glide: the OAuth issuer, issuer.py)
    GET  /auth/api/v1/enter/email                    the email page
    POST /auth/api/v1/enter/email                    whether the email is a member's: the password page or sign-up
    POST /auth/api/v1/authentication/sign-in         the password checked: the token and the member
    GET  /auth/api/v1/enter/sign-up                  the create-account page
    POST /auth/api/v1/authentication/sign-up         a new member, signed in
    GET  /auth/api/v1/reset-password/method          how the reset code can be sent (the member's email)
    POST /auth/api/v1/reset-password/method          the code sent
    GET  /auth/api/v1/reset-password/code            the code page
    POST /auth/api/v1/reset-password/code            the code checked: the new-password page
    GET  /auth/api/v1/reset-password                 the new-password page
    POST /auth/api/v1/reset-password                 the new password kept, the member signed in
    DELETE /auth/api/v1/authentication/sign-out      the session ended
    GET  /profile/api/{v}/member                     the signed-in member's details
    GET  /profile/api/{v}/profile                    the profile page, from the member's details
    PUT  /profile/api/{v}/profile                    the changed names kept
    GET/PUT /profile/api/{v}/password/confirm-password   the current password asked, checked: a token to change it
    PUT  /profile/api/{v}/password                   the new password kept
    GET  /profile/api/{v}/email/verify?email=        the email's verification page: a link sent to the member's email
    PUT  /profile/api/{v}/email/send                 the verification email sent again (body: the email)
    GET  /profile/api/{v}/location                   the post code page
    GET  /profile/api/{v}/location/{text}            the places whose suburb, state or post code starts with text
    PUT  /profile/api/{v}/location                   the chosen place kept
    GET  /base/{tenant}/{v}/member/saved-items       the member's saved cars (listings of data.json's "buying"), paged, sorted
    GET  /base/{tenant}/{v}/member/saved-items/sortmethods   how they can be sorted
    PUT  /base/{tenant}/{v}/member/saved-items       a car saved (its networkId)
    DELETE /base/{tenant}/{v}/member/saved-items     a car no longer saved (?networkId=)
    GET  /config/saved-searches/api/v2/list          the member's saved searches
    PUT  /config/saved-searches/api/v2/list          a search saved, or changed (name, alerts) under its id
    DELETE /config/saved-searches/api/v2/list/{id}   a search no longer saved

A member's saved cars and searches start from their "savedItems" and "savedSearches" in data.json and are kept with the
member while the server runs; a saved car is drawn from the listings data as the results page draws it.
"""
import copy
import importlib
import re
import secrets
import uuid
from urllib.parse import unquote

SHOWN = ('email', 'firstName', 'lastName', 'phone', 'city', 'postCode', 'state')


def members(request):
    return request.data['members']


def kept(request):
    """What this part keeps while the server runs (under request.lock)."""
    return request.state.setdefault('members', {'accounts': {}, 'resets': {}, 'changes': {}})


def account(request, email):
    """The member with that email, as kept while the server runs (data.json's, with what was changed since,
    or one created by sign-up); None for no member."""
    email = (email or '').strip().lower()
    with request.lock:
        accounts = kept(request)['accounts']
        if email not in accounts:
            listed = next((m for m in members(request)['accounts'] if m['email'].lower() == email), None)
            if listed is None:
                return None
            accounts[email] = copy.deepcopy(listed)
        return accounts[email]


def page(request, name, **values):
    """A page of data.json's "pages", its strings filled with values."""
    def fill(node):
        if isinstance(node, dict):
            return {k: fill(v) for k, v in node.items()}
        if isinstance(node, list):
            return [fill(v) for v in node]
        return re.sub(r'\{(\w+)\}', lambda m: str(values.get(m.group(1), m.group(0))), node) if isinstance(node, str) else node
    return fill(copy.deepcopy(members(request)['pages'][name]))


def error(status, message):
    return status, {'errorTitle': 'Sorry', 'errorMessage': message, 'message': message}


def message(request, name):
    return members(request)['messages'][name]


def signed_in(request):
    """The member whose token the call carries, or the answer for a call without one."""
    member = request.member()
    return (member, None) if member else (None, error(401, message(request, 'signInAgain')))


def session_for(request, member):
    """A new token for the member, kept in state['sessions']: the answer that signs the app in."""
    token = secrets.token_hex(16)
    with request.lock:
        request.state.setdefault('sessions', {})[token] = member
    return {'pageType': 'userModel', 'token': token, 'memberId': member['memberId'],
            'trackingId': member['trackingId'], 'email': member['email']}


# ---- sign-in, sign-up, password reset, sign-out ----

def toggles(request):
    # started with --glide (server.py), the server serves appsUseGlide on
    return dict(members(request)['toggles'], **({'appsUseGlide': True} if '--glide' in request.settings else {}))


def email_page(request):
    return page(request, 'email')


def enter_email(request):
    email = (request.body or {}).get('email', '')
    member = account(request, email)
    if member:
        return {'exists': True, 'signIn': dict(page(request, 'signIn'), email=member['email'],
                                               trackingId=member['trackingId'])}
    return {'exists': False, 'signUp': dict(page(request, 'signUp'), email=email)}


def sign_in(request):
    body = request.body or {}
    member = account(request, body.get('username'))
    if not member or member['password'] != body.get('password'):
        return error(400, message(request, 'wrongPassword'))
    return session_for(request, member)


def sign_up_page(request):
    return page(request, 'createAccount')


def sign_up(request):
    body = request.body or {}
    email, password, first_name = (body.get(k, '').strip() for k in ('username', 'password', 'firstName'))
    if not email or not password or not first_name:
        return error(400, message(request, 'signUpIncomplete'))
    if account(request, email):
        return error(400, message(request, 'emailTaken'))
    with request.lock:
        accounts = kept(request)['accounts']
        number = 2001 + len(accounts)
        member = {'email': email, 'password': password, 'firstName': first_name, 'lastName': '',
                  'memberId': 'm-%d' % number, 'trackingId': 't-%d' % number}
        accounts[email.lower()] = member
    return session_for(request, member)


def by_tracking_id(request, tracking_id):
    listed = [account(request, m['email']) for m in members(request)['accounts']]
    with request.lock:
        listed += list(kept(request)['accounts'].values())
    return next((m for m in listed if m and m['trackingId'] == tracking_id), None)


def reset_methods(request):
    member = by_tracking_id(request, request.arg('trackingId'))
    if not member:
        return error(404, message(request, 'noSuchMember'))
    return page(request, 'resetMethods', email=member['email'], trackingId=member['trackingId'])


def send_reset_code(request):
    body = request.body or {}
    member = account(request, body.get('email'))
    if not member:
        return error(404, message(request, 'noSuchMember'))
    with request.lock:
        kept(request)['resets'][member['email'].lower()] = members(request)['resetCode']
    return {'resendText': message(request, 'codeSent').format(email=member['email'])}


def reset_code_page(request):
    member = by_tracking_id(request, request.arg('trackingId'))
    if not member:
        return error(404, message(request, 'noSuchMember'))
    return page(request, 'resetCode', email=member['email'], method=request.arg('method'))


def code_matches(request, email, code):
    with request.lock:
        sent = kept(request)['resets'].get((email or '').strip().lower())
    return bool(sent) and sent == (code or '').strip()


def check_reset_code(request):
    body = request.body or {}
    member = account(request, body.get('email'))
    if not member or not code_matches(request, body.get('email'), body.get('code')):
        return {'valid': False, 'validationMessage': message(request, 'wrongCode')}
    return {'valid': True, 'resetPassword': page(request, 'resetPassword', email=member['email'])}


def reset_password_page(request):
    member = by_tracking_id(request, request.arg('trackingId'))
    if not member:
        return error(404, message(request, 'noSuchMember'))
    return page(request, 'resetPassword', email=member['email'])


def reset_password(request):
    body = request.body or {}
    member = account(request, body.get('username'))
    if not member or not code_matches(request, body.get('username'), body.get('code')):
        return error(400, message(request, 'wrongCode'))
    if not body.get('password'):
        return error(400, message(request, 'passwordMissing'))
    with request.lock:
        member['password'] = body['password']
        del kept(request)['resets'][member['email'].lower()]
    return session_for(request, member)


def sign_out(request):
    # The app clears its stored token as it sends this call, so the call may name no session: it is ended all the same.
    member = request.member() or {}
    token = (request.headers.get('X-CSN-TOKEN') or request.headers.get('Authorization') or '').replace('Bearer ', '').strip()
    with request.lock:
        request.state['sessions'].pop(token, None)
    return {'memberId': member.get('memberId')}


# ---- the profile ----

def member_data(request, version):
    member, refused = signed_in(request)
    return refused or {k: member.get(k) for k in SHOWN}


def place(member):
    parts = [member.get(k) for k in ('city', 'state', 'postCode')]
    return ' '.join(p for p in parts if p)


def profile(request, version):
    member, refused = signed_in(request)
    if refused:
        return refused
    return page(request, 'profile', firstName=member.get('firstName', ''), lastName=member.get('lastName', ''),
                email=member['email'], location=place(member))


def update_profile(request, version):
    member, refused = signed_in(request)
    if refused:
        return refused
    changes = {k: v.strip() for k, v in (request.body or {}).items() if k in ('firstName', 'lastName') and isinstance(v, str)}
    if not changes or any(not v for v in changes.values()):
        return error(400, message(request, 'nameMissing'))
    with request.lock:
        member.update(changes)
    return {'success': True}


def confirm_password_page(request, version):
    member, refused = signed_in(request)
    return refused or page(request, 'confirmPassword')


def confirm_password(request, version):
    member, refused = signed_in(request)
    if refused:
        return refused
    if (request.body or {}).get('password') != member['password']:
        return error(400, message(request, 'wrongPassword'))
    token = secrets.token_hex(8)
    with request.lock:
        kept(request)['changes'][token] = member['email'].lower()
    answer = page(request, 'changePassword')
    answer['token'] = token
    return answer


def change_password(request, version):
    member, refused = signed_in(request)
    if refused:
        return refused
    body = request.body or {}
    with request.lock:
        allowed = kept(request)['changes'].get(body.get('token')) == member['email'].lower()
    if not allowed:
        return error(400, message(request, 'confirmFirst'))
    if not body.get('newPassword'):
        return error(400, message(request, 'passwordMissing'))
    if body.get('newPassword') != body.get('confirmPassword'):
        return error(400, message(request, 'passwordsDiffer'))
    with request.lock:
        member['password'] = body['newPassword']
        del kept(request)['changes'][body['token']]
    return page(request, 'passwordChanged')


def own_email(request, email):
    """The signed-in member, if email (when given) is theirs, or the answer that refuses it."""
    member, refused = signed_in(request)
    if not refused and email and email.strip().lower() != member['email'].lower():
        refused = error(400, message(request, 'noSuchMember'))
    return member, refused


def verify_email(request, version):
    member, refused = own_email(request, request.arg('email'))
    return refused or page(request, 'verifyEmail', email=member['email'])


def send_verify_email(request, version):
    member, refused = own_email(request, (request.body or {}).get('email'))
    return refused or page(request, 'verifyEmailSent', email=member['email'])


def location_page(request, version):
    member, refused = signed_in(request)
    return refused or page(request, 'location', location=place(member))


def places(request):
    return [{'suburb': p['name'], 'state': p['state'], 'postcode': p['postcode'],
             'displayValue': '%s %s %s' % (p['name'], p['state'], p['postcode'])} for p in members(request)['places']]


def search_places(request, version, text):
    text = unquote(text).strip().lower()
    return [p for p in places(request) if text and (p['suburb'].lower().startswith(text)
            or p['state'].lower().startswith(text) or p['postcode'].startswith(text))]


def update_location(request, version):
    member, refused = signed_in(request)
    if refused:
        return refused
    body = request.body or {}
    chosen = next((p for p in places(request) if p['postcode'] == body.get('postcode')
                   and p['suburb'].lower() == (body.get('suburb') or '').lower()), None)
    if not chosen:
        return error(400, message(request, 'noSuchPlace'))
    with request.lock:
        member.update(city=chosen['suburb'], state=chosen['state'], postCode=chosen['postcode'])
    return {'success': True}


# ---- saved cars and saved searches ----

SAVED_SORTS = {  # value: (label, key, newest or highest first)
    'CreatedAt': ('Recently saved', None, True),
    'Price': ('Price (lowest first)', lambda l: l['price'], False),
    'PriceDesc': ('Price (highest first)', lambda l: l['price'], True),
    'Year': ('Year (newest first)', lambda l: l['year'], True),
}


def listings(request):
    return {l['networkId']: l for l in request.data.get('buying', {}).get('listings', [])}


def saved_sort_methods(request, tenant, version):
    member, refused = signed_in(request)
    return refused or {'result': [{'label': label, 'value': value} for value, (label, _, _) in SAVED_SORTS.items()],
                       'tracking': importlib.import_module('buying').tracking('saved_sort_methods')}


def saved_items(request, tenant, version):
    member, refused = signed_in(request)
    if refused:
        return refused
    by_id = listings(request)
    with request.lock:
        saved = [by_id[n] for n in member.setdefault('savedItems', []) if n in by_id]
    sort = request.arg('sb') if request.arg('sb') in SAVED_SORTS else 'CreatedAt'
    _, key, descending = SAVED_SORTS[sort]
    saved = sorted(saved, key=key, reverse=descending) if key else saved[::-1]
    size = int(request.arg('ni') or 0) or 50
    page = max(int(request.arg('pg') or 1), 1)
    pages = max((len(saved) + size - 1) // size, 1)
    return {'searchContext': {'pageNum': page, 'maxItemsPerPage': size, 'totalPages': pages, 'hasMorePages': page < pages,
                              'totalCount': len(saved), 'sortKey': sort, 'resultsTitle': '%d saved' % len(saved)},
            'results': [importlib.import_module('buying').result_item(request, l) for l in saved[(page - 1) * size: page * size]]}


def save_item(request, tenant, version):
    member, refused = signed_in(request)
    if refused:
        return refused
    network_id = (request.body or {}).get('networkId')
    if network_id not in listings(request):
        return error(404, message(request, 'noSuchListing'))
    with request.lock:
        saved = member.setdefault('savedItems', [])
        if network_id not in saved:
            saved.append(network_id)
    return {'savedItemId': network_id}


def unsave_item(request, tenant, version):
    member, refused = signed_in(request)
    if refused:
        return refused
    network_id = request.arg('networkId')
    with request.lock:
        saved = member.setdefault('savedItems', [])
        if network_id not in saved:
            return error(404, message(request, 'notSaved'))
        saved.remove(network_id)
    return {'result': network_id}


def search_item(request, search):
    alerts = [a for a in search.get('alertsEnabled', '').split(',') if a]
    return {'id': search['id'], 'title': search['name'],
            'subtitle': message(request, 'alertsOn' if alerts else 'alertsOff'),
            'action': {'actionType': 'showSearchResults', 'searchContext': search['searchContext'],
                       'silo': search.get('silo', 'stock')},
            'deleteControl': members(request)['searchDeleteControl'],
            'alertOptions': [dict(option, isEnabled=option['id'] in alerts)
                             for option in members(request)['searchAlertOptions']]}


def saved_searches(request):
    member, refused = signed_in(request)
    if refused:
        return refused
    with request.lock:
        searches = list(member.setdefault('savedSearches', []))
    return dict(page(request, 'savedSearches'), items=[search_item(request, s) for s in searches[::-1]])


def save_search(request):
    member, refused = signed_in(request)
    if refused:
        return refused
    body = request.body or {}
    name, context = (body.get('name') or '').strip(), (body.get('searchContext') or '').strip()
    with request.lock:
        searches = member.setdefault('savedSearches', [])
        kept_search = next((s for s in searches if s['id'] == body.get('id')), None)
        if kept_search is None:
            if not name or not context:
                return error(400, message(request, 'searchIncomplete'))
            searches.append({'id': body.get('id') or str(uuid.uuid4()), 'name': name, 'searchContext': context,
                             'alertsEnabled': body.get('alertsEnabled', '')})
        else:
            kept_search.update(name=name or kept_search['name'], alertsEnabled=body.get('alertsEnabled', ''))
    return {'success': True}


def unsave_search(request, search_id):
    member, refused = signed_in(request)
    if refused:
        return refused
    with request.lock:
        searches = member.setdefault('savedSearches', [])
        found = next((s for s in searches if s['id'] == unquote(search_id)), None)
        if found is None:
            return error(404, message(request, 'notSaved'))
        searches.remove(found)
    return {'success': True}


ROUTES = [
    ('GET', r'^/auth/glide/toggles$', toggles),
    ('GET', r'^/auth/api/v1/enter/email$', email_page),
    ('POST', r'^/auth/api/v1/enter/email$', enter_email),
    ('POST', r'^/auth/api/v1/authentication/sign-in$', sign_in),
    ('GET', r'^/auth/api/v1/enter/sign-up$', sign_up_page),
    ('POST', r'^/auth/api/v1/authentication/sign-up$', sign_up),
    ('GET', r'^/auth/api/v1/reset-password/method$', reset_methods),
    ('POST', r'^/auth/api/v1/reset-password/method$', send_reset_code),
    ('GET', r'^/auth/api/v1/reset-password/code$', reset_code_page),
    ('POST', r'^/auth/api/v1/reset-password/code$', check_reset_code),
    ('GET', r'^/auth/api/v1/reset-password$', reset_password_page),
    ('POST', r'^/auth/api/v1/reset-password$', reset_password),
    ('DELETE', r'^/auth/api/v1/authentication/sign-out$', sign_out),
    ('GET', r'^/profile/api/([^/]+)/member$', member_data),
    ('GET', r'^/profile/api/([^/]+)/profile$', profile),
    ('PUT', r'^/profile/api/([^/]+)/profile$', update_profile),
    ('GET', r'^/profile/api/([^/]+)/password/confirm-password$', confirm_password_page),
    ('PUT', r'^/profile/api/([^/]+)/password/confirm-password$', confirm_password),
    ('PUT', r'^/profile/api/([^/]+)/password$', change_password),
    ('GET', r'^/profile/api/([^/]+)/email/verify$', verify_email),
    ('PUT', r'^/profile/api/([^/]+)/email/send$', send_verify_email),
    ('GET', r'^/profile/api/([^/]+)/location$', location_page),
    ('GET', r'^/profile/api/([^/]+)/location/([^/]+)$', search_places),
    ('PUT', r'^/profile/api/([^/]+)/location$', update_location),
    ('GET', r'^/base/([^/]+)/([^/]+)/member/saved-items/sortmethods$', saved_sort_methods),
    ('GET', r'^/base/([^/]+)/([^/]+)/member/saved-items$', saved_items),
    ('PUT', r'^/base/([^/]+)/([^/]+)/member/saved-items$', save_item),
    ('DELETE', r'^/base/([^/]+)/([^/]+)/member/saved-items$', unsave_item),
    ('GET', r'^/config/saved-searches/api/v2/list$', saved_searches),
    ('PUT', r'^/config/saved-searches/api/v2/list$', save_search),
    ('DELETE', r'^/config/saved-searches/api/v2/list/([^/]+)$', unsave_search),
]
