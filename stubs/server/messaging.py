"""The stand-in back end's messaging part (see server.py): deep links, push notifications, the notification
list, the inbox and calls, device registration; from data.json's "messaging" key and what the app posts.

    POST /deeplink/{version}/translate          a link ({"url"}) or a push's notification ({"key", "source"}) →
                                                {"action"} from the link table / the notification; 404 for none
    GET  /                                      the signed-in member's notification list (the Merlin notifications
                                                client asks its host's root), each item read or not for that member
    GET  /notifications/api/v1/notifications/unread   the member's unread count
    PUT  /notifications/api/v1/notifications/read     the member's notifications all read (kept)
    POST /notifications/api/v1/notifications/{id}/delete   a row's Delete (its menu action, a form post): that
                                                notification gone for the member (kept); the list answers
    GET  /merlin/inbox/inbox-core               the unified inbox's badges: unread notifications and messages
    POST /notifications/api/v1/devices          a push token registered ({"registrationToken"}, kept)
    DELETE /notifications/api/v1/devices/{token} that token unregistered; 404 for a token not registered; with no
                                                token (the app had none), the calling member's tokens
    GET  /messages/api/v2/conversations         the member's conversations, in a buying and a selling tab
    GET  /messages/api/v2/conversations/{id}/messages   a conversation of the member: its messages, its car (View ad),
                                                the message input and its send, attach, read, report, delete and
                                                call actions
    POST /messages/api/v2/conversations/{id}/messages   a message ({"text"}) added to it (kept); 400 for an empty one
    PUT  /messages/api/v2/conversations/{id}/read        the other side's messages read (kept)
    PUT  /messages/api/v2/conversations/{id}/report      the conversation reported ({"reasonCode"}, kept)
    PUT  /messages/api/v2/conversations/{id}/delete      the conversation deleted for the member (kept): it leaves
                                                their list, and its calls answer 404
    GET  /messages/api/v2/files/url                     where the member's attachment is uploaded ({"url"})
    POST /messages/api/v2/files                         an attachment's bytes (kept): its file name ({"Filename"})
    GET  /messages/api/v2/files/{name}                  an uploaded attachment's bytes, as they were posted
    POST /messages/api/v2/conversations/{id}/files      an uploaded attachment ({"filePath"}) added to the
                                                conversation as the member's message (kept); 400 for none
    PUT/DELETE /messages/api/v2/devices         the device (x-csn-device-id) registered with / removed from the inbox
    POST /messages/api/v2/meetings?conversationId=      a call's meeting for a conversation of the member (kept)
    POST /messages/api/v2/session/start         the address of the member's meeting events socket, on the host the
                                                app asked ({"wssUrl"})
    GET  /messages/api/v2/session/events        that socket (a WebSocket): it stays open until the app closes it and
                                                sends no events (the meeting is a stand-in that produces none)
    DELETE /messages/api/v2/meetings/{id}       that meeting ended: one the member started, or one the other side of
                                                their conversation started (data.json "meetings", which a push
                                                names); 404 for one not open
    GET  /messages/api/v2/meetings/botAttendees/prefix  the prefixes of the service's own attendees

The calls of a member need the member's sign-in (request.member(), the members part): 401 without it.
"""
import datetime
import re
from urllib.parse import urlsplit

import server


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
    """The member's notifications less those they deleted, newest first, each with whether the member has read it."""
    with request.lock:
        read = set(kept(request).get('read', {}).get(member['memberId'], []))
        deleted = set(kept(request).get('deleted', {}).get(member['memberId'], []))
    listed = [n for n in request.data['messaging']['notifications'] if member['memberId'] in n.get('members', [member['memberId']])
              and n['id'] not in deleted]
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
              'action': dict(list_action(n['action']), id='action-' + n['id']), 'menuActions': menu_actions(request, n)}
             for n in member_notifications(request, member)]
    return {'root': {'type': 'NotificationList', 'id': 'notifications', 'showDividers': True, 'children': items},
            'metaData': [], 'scopes': [member['memberId']]}


def menu_actions(request, notification):
    """A row's swipe actions (the list's component wires a row's tap and swipe only when it has some): Delete, a
    form post that the list answers."""
    url = '%s/notifications/api/v1/notifications/%s/delete' % (request.base(), notification['id'])
    return [{'label': 'Delete', 'type': 'trailing', 'variant': 'body',
             'action': {'type': 'FormSubmitAction', 'key': 'submit', 'id': 'delete-' + notification['id'],
                        'data': {'id': 'delete', 'formId': 'delete-' + notification['id'], 'postBackUrl': url}}}]


@signed_in
def delete_notification(request, member, notification_id):
    if notification_id not in [n['id'] for n in member_notifications(request, member)]:
        return 404, {'message': 'no such notification'}
    with request.lock:
        kept(request).setdefault('deleted', {}).setdefault(member['memberId'], []).append(notification_id)
    return notification_list(request)


@signed_in
def unread_count(request, member):
    return {'unreadCount': sum(1 for n in member_notifications(request, member) if not n['isRead'])}


@signed_in
def badge_counts(request, member):
    """The unified inbox's badges: the member's unread notifications and conversations with an unread message."""
    return {'unreadNotifications': unread_count(request)['unreadCount'],
            'unreadMessages': sum(1 for c in conversations_of(request, member) if unread(c))}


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
    """A token's registration removed (404 for a token not registered); the app asks without one when it
    never got a token, and then the registrations of the calling member go."""
    member = request.member()
    with request.lock:
        devices = kept(request).setdefault('devices', {})
        if token and token not in devices:
            return 404, {'success': False, 'message': 'no device with this token'}
        for each in [token] if token else [t for t, m in devices.items() if member and m == member['memberId']]:
            del devices[each]
    return {'success': True}


def conversations_of(request, member):
    """The member's conversations (data.json's, with the messages posted since, less those they deleted), each a copy."""
    with request.lock:
        posted = kept(request).get('messages', {})
        read = kept(request).get('conversationsRead', {})
        deleted = kept(request).get('conversationsDeleted', {}).get(member['memberId'], [])
        return [dict(c, messages=c['messages'] + posted.get(c['id'], []), read=c['id'] in read)
                for c in request.data['messaging']['conversations'] if c['member'] == member['memberId']
                and c['id'] not in deleted]


def conversation_of(request, member, conversation_id):
    return next((c for c in conversations_of(request, member) if c['id'] == conversation_id), None)


def unread(conversation):
    """Whether the other side wrote a message the member has not read yet."""
    return not conversation['read'] and any(m['from'] != conversation['member'] for m in conversation['messages'])


def shown(date):
    """A message's time as the app shows it (its dateCreated and lastUpdated are texts that it draws as sent):
    the time of day when it is today, else the day, in this machine's zone (as the notification list shows times)."""
    when = datetime.datetime.fromisoformat(date.replace('Z', '+00:00')).astimezone()
    return when.strftime('%-I:%M %p' if when.date() == datetime.date.today() else '%b %-d')


def list_item(c):
    last = c['messages'][-1]
    return {'sectionType': 'conversation-list-item', 'conversationId': c['id'], 'title': c['other'] + ' - ' + c['itemTitle'],
            'complexSubtitle': {'text': last.get('text') or 'Attachment'}, 'lastUpdated': shown(last['date']), 'imageUrl': c.get('itemImageUrl'),
            'hasUnreadMessages': unread(c),
            'action': {'actionType': 'navigate', 'url': CONVERSATION + c['id'] + '/messages'},
            'deleteAction': {'actionType': 'delete-action', 'method': 'PUT', 'url': CONVERSATION + c['id'] + '/delete'}}


CONVERSATION = 'messages/api/v2/conversations/'
# the site's address of a listing (the link table's listing path), whose last part the app reads as the listing's id
LISTING_PAGE = 'https://www.marketplace.example/cars/details/'


@signed_in
def conversation_list(request, member):
    listed = sorted(conversations_of(request, member), key=lambda c: c['messages'][-1]['date'], reverse=True)
    if not listed:
        return {'pageType': 'empty-conversation-list', 'heading': 'Messages'}
    tabs = [{'tabKey': role, 'tabText': role.capitalize(), 'selected': role == 'buying',
             'content': [list_item(c) for c in listed if c['role'] == role]} for role in ('buying', 'selling')]
    return {'pageType': 'conversation-list', 'heading': 'Messages', 'tabs': tabs}


def member_name(member):
    return member.get('firstName', '')


def popup_action(c, kind, label, button, url):
    """A conversation menu's action as the page carries it: a popup whose one control (its button) sends the
    action's url (the app takes the first control of the first content)."""
    return {'type': 'form-control-link', 'id': kind + '-' + c['id'], 'label': label,
            'action': {'conversationId': c['id'], 'actionType': 'popup',
                       'content': [{'sectionType': 'popup-confirm', 'isFormSection': True,
                                    'actions': {'sectionType': 'form-actions', 'controls': [
                                        {'type': 'form-control-button', 'id': kind, 'label': button,
                                         'action': {'actionType': 'submit-action', 'method': 'PUT', 'url': url}}]}}]}}


def attach_file(c):
    """The attach button's popup: its attach-file section asks where to upload (http GET) and where the uploaded
    file is added to the conversation (submit)."""
    return {'actionType': 'popup', 'content': [
        {'sectionType': 'attach-file', 'isFormSection': False, 'header': 'Attach a photo',
         'submit': [{'actionType': 'http', 'method': 'GET', 'url': FILES + 'url'},
                    {'actionType': 'submit-action', 'method': 'POST', 'url': CONVERSATION + c['id'] + '/files'}]}]}


def message(request, member, c, m):
    shown_message = {'sectionType': 'message', 'messageId': m['id'], 'message': m.get('text'), 'dateCreated': shown(m['date']),
                     'owner': m['from'] == member['memberId'],
                     'fromName': member_name(member) if m['from'] == member['memberId'] else c['other'],
                     'hasBeenRead': m['from'] == member['memberId'] or c['read'], 'readText': 'Read'}
    if m.get('file'):
        shown_message.update(type=m['type'], attachmentUrl='%s/%s%s' % (request.base(), FILES, m['file']))
    return shown_message


@signed_in
def conversation(request, member, conversation_id):
    c = conversation_of(request, member, conversation_id)
    if c is None:
        return 404, {'message': 'no such conversation'}
    messages = [message(request, member, c, m) for m in c['messages']]
    return {'pageType': 'conversation', 'conversationId': c['id'], 'fromName': c['other'], 'toName': member_name(member),
            'itemTitle': c['itemTitle'], 'itemPrice': c.get('itemPrice'), 'itemImageUrl': c.get('itemImageUrl'),
            'items': messages,
            'addMessage': {'sectionType': 'add-message',
                           'messageInput': {'sectionType': 'form-control-textbox', 'textboxId': 'message',
                                            'placeholder': 'Write a message'},
                           'sendMessage': {'type': 'form-control-button', 'label': 'Send',
                                           'action': {'actionType': 'submit-action', 'method': 'POST',
                                                      'url': CONVERSATION + c['id'] + '/messages'}}},
            'viewAdAction': {'type': 'form-control-link', 'id': 'view-ad', 'label': 'View ad',
                             'action': {'actionType': 'navigate', 'url': LISTING_PAGE + c['listing']}},
            'attachFile': attach_file(c),
            'messageReadAction': {'actionType': 'background', 'url': 'v2/conversations/' + c['id'] + '/read'},
            'reportConversationAction': popup_action(c, 'report', 'Report this conversation', 'Report',
                                                     CONVERSATION + c['id'] + '/report'),
            'deleteConversationAction': popup_action(c, 'delete', 'Delete conversation', 'Delete',
                                                     CONVERSATION + c['id'] + '/delete'),
            'reportReasonCodes': request.data['messaging']['reportReasons'],
            'callButtonAction': {'action': {'actionType': 'navigate', 'id': 'call-' + c['id']}}}


@signed_in
def send_message(request, member, conversation_id):
    c = conversation_of(request, member, conversation_id)
    if c is None:
        return 404, {'success': False, 'message': 'no such conversation'}
    text = (request.body.get('text') or '').strip() if isinstance(request.body, dict) else ''
    if not text:
        return 400, {'success': False, 'message': 'the message is empty'}
    with request.lock:
        posted = kept(request).setdefault('messages', {}).setdefault(conversation_id, [])
        posted.append({'id': '%s-sent-%d' % (conversation_id, len(posted) + 1), 'from': member['memberId'],
                       'text': text, 'date': datetime.datetime.now(datetime.timezone.utc).strftime('%Y-%m-%dT%H:%M:%SZ')})
    return {'success': True}


@signed_in
def mark_conversation_read(request, member, conversation_id):
    if conversation_of(request, member, conversation_id) is None:
        return 404, {'success': False, 'message': 'no such conversation'}
    with request.lock:
        kept(request).setdefault('conversationsRead', {})[conversation_id] = True
    return {'success': True}


@signed_in
def report_conversation(request, member, conversation_id):
    code = request.body.get('reasonCode') if isinstance(request.body, dict) else None
    if conversation_of(request, member, conversation_id) is None:
        return 404, {'success': False, 'message': 'no such conversation'}
    if code not in [r['value'] for r in request.data['messaging']['reportReasons']['codes']]:
        return 400, {'success': False, 'message': 'unknown reason'}
    with request.lock:
        kept(request).setdefault('reports', {})[conversation_id] = code
    return {'success': True}


@signed_in
def delete_conversation(request, member, conversation_id):
    if conversation_of(request, member, conversation_id) is None:
        return 404, {'success': False, 'message': 'no such conversation'}
    with request.lock:
        kept(request).setdefault('conversationsDeleted', {}).setdefault(member['memberId'], []).append(conversation_id)
    return {'success': True}


FILES = 'messages/api/v2/files/'


@signed_in
def upload_url(request, member):
    return {'url': '%s/%s' % (request.base(), FILES.rstrip('/'))}


@signed_in
def upload_file(request, member):
    """An attachment's bytes, kept under a new file name with the type they were posted as."""
    if not request.raw:
        return 400, {'message': 'the upload carries no file'}
    kind = (request.headers.get('Content-Type') or 'application/octet-stream').split(';')[0].strip()
    with request.lock:
        uploads = kept(request).setdefault('uploads', {})
        name = '%s-file-%d%s' % (member['memberId'], len(uploads) + 1, {'image/png': '.png'}.get(kind, '.jpg'))
        uploads[name] = {'member': member['memberId'], 'type': kind, 'bytes': request.raw}
    return {'Filename': name, 'Signature': name}


def uploaded_file(request, name):
    """An uploaded attachment's bytes (served as a file host serves them, without a token)."""
    upload = kept(request).get('uploads', {}).get(name)
    return upload['bytes'] if upload else (404, {'message': 'no such file'})


@signed_in
def send_file(request, member, conversation_id):
    c = conversation_of(request, member, conversation_id)
    if c is None:
        return 404, {'success': False, 'message': 'no such conversation'}
    name = request.body.get('filePath') if isinstance(request.body, dict) else None
    with request.lock:
        upload = kept(request).get('uploads', {}).get(name)
        if not upload or upload['member'] != member['memberId']:
            return 400, {'success': False, 'message': 'no such upload'}
        posted = kept(request).setdefault('messages', {}).setdefault(conversation_id, [])
        posted.append({'id': '%s-sent-%d' % (conversation_id, len(posted) + 1), 'from': member['memberId'],
                       'file': name, 'type': upload['type'],
                       'date': datetime.datetime.now(datetime.timezone.utc).strftime('%Y-%m-%dT%H:%M:%SZ')})
    return {'success': True}


def device_id(request):
    return request.headers.get('x-csn-device-id') or ''


@signed_in
def inbox_device(request, member):
    if not device_id(request):
        return 400, {'message': 'x-csn-device-id missing'}
    with request.lock:
        devices = kept(request).setdefault('inboxDevices', {})
        if request.method == 'DELETE':
            devices.pop(device_id(request), None)
        else:
            devices[device_id(request)] = member['memberId']
    return {}


@signed_in
def create_meeting(request, member):
    conversation_id = request.arg('conversationId')
    if conversation_of(request, member, conversation_id) is None:
        return 404, {'message': 'no such conversation'}
    with request.lock:
        meetings = kept(request).setdefault('meetings', {})
        kept(request)['meetingCount'] = kept(request).get('meetingCount', 0) + 1
        meeting_id = 'meeting-%d' % kept(request)['meetingCount']
        meetings[meeting_id] = {'conversationId': conversation_id, 'memberId': member['memberId']}
    return {'meetingId': meeting_id, 'joinToken': 'join-' + meeting_id, 'mediaRegion': 'ap-southeast-2',
            'attendeeId': 'attendee-' + member['memberId'], 'meetingFeatures': None,
            # where the meeting's audio is served, on the host the app asked (the Chime SDK is a stand-in that connects
            # to none)
            'mediaPlacement': {'audioHostUrl': request.headers.get('Host'),
                               'audioFallbackUrl': '%s/calls/%s' % (request.base('ws'), meeting_id)}}


@signed_in
def start_session(request, member):
    return {'wssUrl': request.base('ws') + '/messages/api/v2/session/events'}


@signed_in
def meeting_events(request, member):
    return server.Socket()


@signed_in
def end_meeting(request, member, meeting_id):
    called = next((m for m in request.data['messaging']['meetings'] if m['id'] == meeting_id
                   and conversation_of(request, member, m['conversationId'])), None)
    with request.lock:
        meetings = kept(request).setdefault('meetings', {})
        ended = kept(request).setdefault('endedMeetings', [])
        if meetings.get(meeting_id, {}).get('memberId') == member['memberId']:
            del meetings[meeting_id]
        elif called and meeting_id not in ended:
            ended.append(meeting_id)
        else:
            return 404, {'message': 'no such meeting'}
    return {}


def bot_prefixes(request):
    return {'botPrefixes': request.data['messaging']['botPrefixes']}


ROUTES = [
    ('POST', r'^/deeplink/([^/]+)/translate$', translate),
    ('GET', r'^/$', notification_list),
    ('GET', r'^/notifications/api/v1/notifications/unread$', unread_count),
    ('PUT', r'^/notifications/api/v1/notifications/read$', mark_all_read),
    ('POST', r'^/notifications/api/v1/notifications/([^/]+)/delete$', delete_notification),
    ('GET', r'^/merlin/inbox/inbox-core$', badge_counts),
    ('POST', r'^/notifications/api/v1/devices$', register_device),
    ('DELETE', r'^/notifications/api/v1/devices/([^/]*)$', unregister_device),
    ('GET', r'^/messages/api/v2/conversations$', conversation_list),
    ('GET', r'^/messages/api/v2/conversations/([^/]+)/messages$', conversation),
    ('POST', r'^/messages/api/v2/conversations/([^/]+)/messages$', send_message),
    ('PUT', r'^/messages/api/v2/conversations/([^/]+)/read$', mark_conversation_read),
    ('PUT', r'^/messages/api/v2/conversations/([^/]+)/report$', report_conversation),
    ('PUT', r'^/messages/api/v2/conversations/([^/]+)/delete$', delete_conversation),
    ('POST', r'^/messages/api/v2/conversations/([^/]+)/files$', send_file),
    ('GET', r'^/messages/api/v2/files/url$', upload_url),
    ('POST', r'^/messages/api/v2/files$', upload_file),
    ('GET', r'^/messages/api/v2/files/([^/]+)$', uploaded_file),
    ('PUT', r'^/messages/api/v2/devices$', inbox_device),
    ('DELETE', r'^/messages/api/v2/devices$', inbox_device),
    ('POST', r'^/messages/api/v2/meetings$', create_meeting),
    ('POST', r'^/messages/api/v2/session/start$', start_session),
    ('GET', r'^/messages/api/v2/session/events$', meeting_events),
    ('GET', r'^/messages/api/v2/meetings/botAttendees/prefix$', bot_prefixes),
    ('DELETE', r'^/messages/api/v2/meetings/([^/]+)$', end_meeting),
]
