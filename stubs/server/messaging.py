"""The stand-in back end's messaging part (see server.py): deep links, push notifications, the notification
list, the inbox and calls, device registration; from data.json's "messaging" key and what the app posts.

    POST /deeplink/{version}/translate          a link ({"url"}) or a push's notification ({"key", "source"}) →
                                                {"action"} from the link table / the notification; 404 for none
    GET  /                                      the signed-in member's notification list (the Merlin notifications
                                                client asks its host's root), each item read or not for that member
    GET  /notifications/api/v1/notifications/unread   the member's unread count
    PUT  /notifications/api/v1/notifications/read     the member's notifications all read (kept)
    POST /notifications/api/v1/devices          a push token registered ({"registrationToken"}, kept)
    DELETE /notifications/api/v1/devices/{token} that token unregistered; 404 for a token not registered

The calls of a member need the member's sign-in (request.member(), the members part): 401 without it.
"""
import re
from urllib.parse import urlsplit


def fill(value, groups):
    """The action of a table entry with the link's named groups put in its "{name}" places."""
    if isinstance(value, dict):
        return {k: fill(v, groups) for k, v in value.items()}
    if isinstance(value, str):
        return value.format(**groups)
    return value


def link_action(data, url):
    """The action of the first link of the table whose path pattern matches the url's path, or None.
    A link to a listing ("listing" names its id group) stands only for a listing that exists."""
    path = urlsplit(url).path or '/'
    for link in data['messaging']['links']:
        match = re.match(link['path'], path)
        if match and (not link.get('listing') or listing_exists(data, match.group(link['listing']))):
            return fill(link['action'], match.groupdict())
    return None


def listing_exists(data, listing_id):
    """Whether the buying part's data holds a listing of that network id (its "listings")."""
    listings = data.get('buying', {}).get('listings', [])
    return any(l.get('networkId') == listing_id for l in listings)


def translate(request, version):
    body = request.body if isinstance(request.body, dict) else {}
    if body.get('url'):
        action = link_action(request.data, body['url'])
    else:
        notification = find_notification(request, body.get('key'))
        action = notification and notification.get('action')
    if not action:
        return 404, {'message': 'no action for this link'}
    return {'action': action}


def find_notification(request, notification_id):
    return next((n for n in request.data['messaging']['notifications'] if n['id'] == notification_id), None)


def kept(request):
    """What the app posted to this part while the server runs (under request.lock)."""
    return request.state.setdefault('messaging', {})


def signed_in(handler):
    """The handler for a signed-in member only, called with the member after the request; 401 otherwise."""
    def guarded(request, *groups):
        member = request.member()
        if member is None:
            return 401, {'errorTitle': 'Sign in', 'errorMessage': 'Sign in to see this.', 'message': 'not signed in'}
        return handler(request, member, *groups)
    return guarded


def member_notifications(request, member):
    """The member's notifications, newest first, each with whether the member has read it."""
    with request.lock:
        read = set(kept(request).get('read', {}).get(member['memberId'], []))
    listed = [n for n in request.data['messaging']['notifications'] if member['memberId'] in n.get('members', [member['memberId']])]
    listed.sort(key=lambda n: n['timestampUtc'], reverse=True)
    return [dict(n, isRead=n['id'] in read) for n in listed]


LIST_KEYS = {'showListing': 'showListings'}


def list_action(action):
    """A notification's action as the list's server-driven items carry it: its type as the key (the Merlin
    name where it differs), the rest as data."""
    return {'type': 'NavigateAction', 'key': LIST_KEYS.get(action['actionType'], action['actionType']),
            'data': {k: v for k, v in action.items() if k != 'actionType'}}


@signed_in
def notification_list(request, member):
    items = [{'type': 'NotificationItem', 'id': n['id'], 'title': n['title'], 'subtitle': n['subtitle'],
              'timestampUtc': n['timestampUtc'], 'isRead': n['isRead'], 'messageType': n.get('messageType'),
              'action': dict(list_action(n['action']), id='action-' + n['id'])}
             for n in member_notifications(request, member)]
    return {'root': {'type': 'NotificationList', 'id': 'notifications', 'showDividers': True, 'children': items},
            'metaData': [], 'scopes': [member['memberId']]}


@signed_in
def unread_count(request, member):
    return {'unreadCount': sum(1 for n in member_notifications(request, member) if not n['isRead'])}


@signed_in
def mark_all_read(request, member):
    ids = [n['id'] for n in member_notifications(request, member)]
    with request.lock:
        kept(request).setdefault('read', {})[member['memberId']] = ids
    return {'success': True}


def register_device(request):
    token = (request.body or {}).get('registrationToken') if isinstance(request.body, dict) else None
    if not token:
        return 400, {'success': False, 'message': 'registrationToken missing'}
    member = request.member()
    with request.lock:
        kept(request).setdefault('devices', {})[token] = member and member['memberId']
    return {'success': True}


def unregister_device(request, token):
    with request.lock:
        devices = kept(request).setdefault('devices', {})
        if token not in devices:
            return 404, {'success': False, 'message': 'no device with this token'}
        del devices[token]
    return {'success': True}


ROUTES = [
    ('POST', r'^/deeplink/([^/]+)/translate$', translate),
    ('GET', r'^/$', notification_list),
    ('GET', r'^/notifications/api/v1/notifications/unread$', unread_count),
    ('PUT', r'^/notifications/api/v1/notifications/read$', mark_all_read),
    ('POST', r'^/notifications/api/v1/devices$', register_device),
    ('DELETE', r'^/notifications/api/v1/devices/([^/]+)$', unregister_device),
]
