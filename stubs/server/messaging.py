"""The stand-in back end's messaging part (see server.py): deep links, push notifications, the notification
list, the inbox and calls, device registration; from data.json's "messaging" key and what the app posts.

    POST /deeplink/{version}/translate          a link ({"url"}) or a push's notification ({"key", "source"}) →
                                                {"action"} from the link table / the notification; 404 for none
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


ROUTES = [
    ('POST', r'^/deeplink/([^/]+)/translate$', translate),
]
