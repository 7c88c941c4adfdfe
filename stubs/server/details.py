"""The stand-in back end of a listing's details and what they open (see server.py): the details page, its photo
gallery, the enquiry form and its post, the thank-you page, the SMS verification of a private seller's number,
the call log, the seller's profile, the listing's insights and the report of an ad.

The listings are the ones the results serve (data.json "buying" "listings", looked up by id); what only the
details need is under "details": what they say of each seller, the enquiry form, the report reasons.

    GET  /base/{tenant}/{v}/{silo}/details/{id}             the listing's details: hero (photos), header (title,
                                                            price), report, then one block: key details, gallery,
                                                            insights, seller and contact; then an ad slot
    GET  /retail-origin//{tenant}/{v}/{silo}/details/{slug}/{id}/   the listing's media gallery, asked by the path
                                                            of the listing's web address
    POST /base/{tenant}/{v}/{silo}/details/{id}/report      records the report; the reason must be one offered
    GET  /base/{tenant}/{v}/{silo}/enquiry/{id}             the enquiry form, for the listing's seller
    POST /base/{tenant}/{v}/{silo}/enquiry/{id}             checks the fields the form requires, records it
    GET  /base/{tenant}/{v}/stock/thankyou/{id}             the thank-you page naming the listing
    POST /base/{tenant}/{v}/sms-verification/{source}       "mobile" sends a code to the number (the stand-in's code
                                                            is the number's last four digits), "code" checks it
                                                            and answers the private seller's number
    POST /base/{tenant}/{v}/{silo}/call-log/{id}            records a call to the listing's seller
    GET  /base/{tenant}/{v}/sellerprofile/{id}              the profile of the listing's seller, with the listing's
                                                            enquiry form
    GET  /base/{tenant}/{v}/insights/{id}                   the listing's price insights: its price against the
                                                            range of the listings of its make and model
    GET  /merlin/details/{id}                               the details a signed-in member gets, with an ad slot;
                                                            the mitigation block instead to a session that asks for
                                                            more details than data.json's "mitigation" allows in its
                                                            window, or to a call without a signed-in member
    GET  /merlin/mitigation/{id}                            the mitigation page: browsing too fast (?reason=views),
                                                            else sign in to see the details; its button opens the
                                                            member's account (a sign-in or sign-out there closes it)
    GET  /hmc/trade-in/{id}                                 the trade-in page: the car's registration and odometer
    POST /base/{tenant}/{v}/trade-in/valuation              the trade-in's value, from its odometer
    PUT  /base/{tenant}/{v}/trade-in/update-opt-in          records whether the member opts in
    GET  /photos/{path}                                     a listing's photo (or the home header's image), standing
                                                            in for the image host that
                                                            data.json's photo addresses name: a plain picture of one
                                                            colour; the details and the gallery name it at this address
"""
import datetime
import re
import struct
import time
import zlib
from urllib.parse import urlsplit

from server import LOCK, STATE

BASE = r'^/base/([^/]+)/([^/]+)'


def listings(request):
    """The listings of the results (the buying part's), else the details' own draft of them."""
    return request.data.get('buying', {}).get('listings') or request.data['details'].get('draftListings', [])


def listing(request, network_id):
    return next((item for item in listings(request) if item.get('networkId') == network_id), None)


def money(amount):
    return '$%s' % format(amount, ',')


def slug(item):
    return re.sub('[^a-z0-9]+', '-', item['title'].lower()).strip('-')


def specs(item):
    """The listing's key details, as "Name: value" lines."""
    odometer = ('%s km' % format(item['odometer'], ',')) if 'odometer' in item else None
    pairs = [('Odometer', odometer), ('Body', item.get('body')), ('Transmission', item.get('transmission')),
             ('Fuel', item.get('fuel')), ('Colour', item.get('colour'))]
    return ['%s: %s' % (name, value) for name, value in pairs if value]


def seller_of(request, item):
    """The listing's seller: its own name, type and phone, with what the details keep of the seller."""
    seller = dict(item.get('seller') or {})
    seller.update(request.data['details']['sellers'].get(seller.get('id'), {}))
    place = item.get('location') or {}
    seller['location'] = ' '.join(filter(None, [place.get('suburb'), place.get('state')]))
    seller['kind'] = 'Private seller' if seller.get('type') == 'private' else 'Dealer'
    return seller


def state():
    return STATE.setdefault('details', {'enquiries': [], 'reports': [], 'calls': [], 'codes': {}})


def not_found(network_id):
    return 404, {'message': 'No listing ' + network_id}


def action(action_type, **fields):
    return dict(actionType=action_type, **fields)


def button(title, action_data):
    return {'sectionType': 'genericButton', 'title': title, 'stylingId': 'secondaryButton', 'action': action_data}


def details(request, tenant, version, silo, network_id):
    item = listing(request, network_id)
    if item is None:
        return not_found(network_id)
    seller = seller_of(request, item)
    web_url = 'https://www.example.com/cars/details/%s/%s/' % (slug(item), network_id)
    gallery = action('showMediaGallery', mobiUrl=web_url, silo=silo, vertical=tenant, tabToShow='Photos')
    photos = [{'sectionType': 'singleImage', 'imageUrl': photo_url(request, url), 'title': item['title']} for url in item.get('photos', [])]
    contact = [{'title': 'Email seller', 'action': action('emailEnquiry', silo=silo)}]
    if seller.get('type') == 'private':
        contact.append({'title': 'Show number', 'action': action('cynoVio', silo=silo)})
    reasons = request.data['details']['reportReasons']
    sections = [
        {'sectionType': 'hero', 'name': item['title'], 'mediaCounts': {'photoCount': len(photos)},
         'sections': photos, 'action': gallery},
        {'sectionType': 'header', 'title': item['title'],
         'displayPrice': {'price': money(item['price']), 'postInfo': item.get('priceInfo')}},
        # Below the title and price, so that what the details open is within reach without scrolling: the report
        # link, then one block with the key details, the gallery, the price insights, the seller and the contact.
        {'sectionType': 'reportAdNative', 'button': {'title': 'Report this ad', 'action': action(
            'showReportAd', data={'title': 'Why are you reporting this ad?', 'reasons': reasons,
                                  'button': {'title': 'Report'}})}},
        {'sectionType': 'sectionContainer', 'title': 'Key details', 'items': [
            {'sectionType': 'iconTextItems', 'title': [{'value': 'Specifications'}], 'items': specs(item)},
            button('See all %d photos' % len(photos), gallery),
            button('Price insights', action('showTalroVik')),
            # the contact buttons one under the other (a phone's row holds no more than two)
            {'sectionType': 'sydaVel', 'title': seller.get('name'), 'stackDirectionHint': 'vertical',
             'subtitle': '%s, %s' % (seller['kind'], seller['location']),
             'buttons': contact + [{'title': 'View seller profile', 'action': action('showSellerProfile')}]},
        ]},
        dict(ad_slot(request, item), sectionType='doubleClickAd'),
    ]
    return {'result': [{'id': network_id, 'sections': sections,
                        'tracking': {'ga5': {'pageName': 'details', 'customDimensions': {'networkId': network_id}}}}]}


def ad_slot(request, item):
    """The details' ad slot (data.json "details" "ad"), targeted at the car's make; the app loads it through its ad SDK
    (a stand-in that answers no fill)."""
    return dict(request.data['details']['ad'], adTags={'make': item.get('make', '')})


def gam_ad(slot_id, ad):
    """An ad slot as a server-driven page's GamAd component."""
    return {'type': 'GamAd', 'id': slot_id, 'provider': 'gam', 'variant': 'in-page', 'gamId': ad['adUnits'][0],
            'dataAdPath': ad['adUnits'][0], 'dataAdSizes': {'xs': [{'width': ad['width'], 'height': ad['height']}]},
            'dataAdTags': ad['adTags']}


def media_gallery(request, tenant, version, silo, item_slug, network_id):
    item = listing(request, network_id)
    if item is None or slug(item) != item_slug:
        return not_found(network_id)
    photos = [{'sectionType': 'singleImage', 'imageUrl': photo_url(request, url), 'title': item['title']} for url in item.get('photos', [])]
    return {'id': network_id, 'title': item['title'],
            'tabs': [{'title': 'Photos', 'sections': [{'sectionType': 'mediaGallery', 'title': item['title'],
                                                       'mediaCounts': {'photoCount': len(photos)},
                                                       'sections': photos}]}]}


def photo_url(request, url):
    """Where the app fetches a listing's photo: this stand-in's own address for the photo's path (see photo)."""
    return '%s/photos%s' % (request.base(), urlsplit(url).path)


def photo(request, path):
    """A listing's photo or the home header's image (one of data.json's photo addresses by its path) as a PNG of
    one colour of its own."""
    named = [url for item in request.data['buying']['listings'] for url in item.get('photos', [])]
    named += [section['imageUrl'] for section in request.data['home'] if section.get('imageUrl')]
    if not any(urlsplit(url).path == '/' + path for url in named):
        return not_found(path)
    width, height, crc = 320, 240, zlib.crc32(path.encode())
    pixel = bytes([64 + crc % 128, 64 + crc // 128 % 128, 64 + crc // 16384 % 128])
    rows = b''.join(b'\0' + pixel * width for _ in range(height))

    def chunk(kind, body):
        return struct.pack('>I', len(body)) + kind + body + struct.pack('>I', zlib.crc32(kind + body))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', width, height, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows)) + chunk(b'IEND', b''))


def report(request, tenant, version, silo, network_id):
    if listing(request, network_id) is None:
        return not_found(network_id)
    reason = request.body.get('reason') if isinstance(request.body, dict) else None
    if reason not in [r['value'] for r in request.data['details']['reportReasons']]:
        return 400, {'success': False, 'message': 'Choose why you are reporting this ad.'}
    with LOCK:
        state()['reports'].append({'networkId': network_id, 'reason': reason})
    return {'success': True, 'message': "Thanks, we'll look into this ad."}


def enquiry_form(request, tenant, version, silo, network_id):
    item = listing(request, network_id)
    if item is None:
        return not_found(network_id)
    form = request.data['details']['enquiryForm']
    controls = [{'type': 'textbox', 'id': f['id'], 'label': f['label'],
                 'validateRegEx': '^.+$' if f.get('required') else '', 'validateMsg': f.get('message')}
                for f in form['fields']]
    controls.append({'type': 'button', 'id': 'send', 'label': form['send'], 'action': action('enquireNow')})
    return {'title': form['title'], 'subTitle': '%s - %s' % (seller_of(request, item).get('name'), item['title']),
            'isV2Enquiry': False, 'sections': [{'sectionType': 'formButton', 'controls': controls}]}


def send_enquiry(request, tenant, version, silo, network_id):
    item = listing(request, network_id)
    if item is None:
        return not_found(network_id)
    body = request.body if isinstance(request.body, dict) else {}
    missing = [f for f in request.data['details']['enquiryForm']['fields']
               if f.get('required') and not str(body.get(f['id']) or '').strip()]
    if missing:
        return 400, {'message': missing[0]['message']}
    with LOCK:
        state()['enquiries'].append(dict(body, networkId=network_id))
    return {'sections': [{'sectionType': 'thankYou', 'title': 'Thanks, %s' % body.get('name'),
                          'subtitle': '%s will be in touch about the %s.' % (
                              seller_of(request, item).get('name'), item['title'])}]}


def thank_you(request, tenant, version, network_id):
    item = listing(request, network_id)
    if item is None:
        return not_found(network_id)
    return {'title': 'Enquiry sent', 'closeButton': 'Close',
            'sections': [{'sectionType': 'thankYou', 'title': 'Your enquiry about the %s was sent.' % item['title']}]}


def sms_verification(request, tenant, version, source):
    body = request.body if isinstance(request.body, dict) else {}
    with LOCK:
        codes = state()['codes']
        if source == 'mobile':
            mobile = str(body.get('mobileNumber') or '')
            if len(mobile.replace(' ', '')) < 8:
                return 400, {'message': 'Enter a valid mobile number.'}
            codes[mobile] = mobile.replace(' ', '')[-4:]
            return {'action': action('showVerifyCode')}
        mobile = str(body.get('mobileNumber') or '')
        if codes.get(mobile) is None or str(body.get('code')) != codes[mobile]:
            return 400, {'message': 'That code is not right.'}
    item = listing(request, str(body.get('networkId') or ''))
    number = seller_of(request, item).get('phone') if item else None
    return {'action': action('showNorbeNiaNumber', number=number)}


def call_log(request, tenant, version, silo, network_id):
    if listing(request, network_id) is None:
        return not_found(network_id)
    with LOCK:
        state()['calls'].append({'networkId': network_id})
    return {'success': True}


def seller_profile(request, tenant, version, network_id):
    item = listing(request, network_id)
    if item is None:
        return not_found(network_id)
    seller = seller_of(request, item)
    others = [other['title'] for other in listings(request)
              if other['seller'].get('id') == item['seller'].get('id') and other['networkId'] != network_id]
    about = [seller.get('about'), '%s, %s' % (seller['kind'], seller['location']),
             'Rated %s from %d reviews' % (seller.get('rating'), seller.get('reviews', 0)),
             'Other listings: %s' % (', '.join(others) if others else 'none')]
    return {'sections': [
        {'sectionType': 'sellerProfileSummary', 'title': seller.get('name'), 'buttonTitle': 'Email seller'},
        {'sectionType': 'sellerProfileInfo', 'title': 'About %s' % seller.get('name'), 'items': about},
        # the listing's enquiry form, which the summary's Email seller scrolls to
        dict(enquiry_form(request, tenant, version, item['silo'], network_id), sectionType='enquiryForm')]}


def insights(request, tenant, version, network_id):
    """The listing's price against the other listings of its make and model: their range is the price guide."""
    item = listing(request, network_id)
    if item is None:
        return not_found(network_id)
    similar = [other['price'] for other in listings(request)
               if (other.get('make'), other.get('model')) == (item.get('make'), item.get('model'))]
    low, high = min(similar + [item['price'] * 95 // 100]), max(similar + [item['price'] * 105 // 100])
    low, high = low // 500 * 500, -(-high // 500) * 500
    average = sum(similar) / len(similar)
    rating, compared = ('Good price', 'below') if item['price'] < average else ('Fair price', 'within')
    listed = datetime.date.fromisoformat(item['listed']) if item.get('listed') else datetime.date.today()
    return {'title': 'Price insights for the %s' % item['title'], 'items': [
        {'sectionType': 'priceRatingDetail', 'heading': rating,
         'text': '%s is %s the price guide of %s - %s (%d %s %s listed).' % (
             money(item['price']), compared, money(low), money(high), len(similar), item.get('make'), item.get('model'))},
        {'sectionType': 'priceRatingDetail', 'heading': 'Time on the market',
         'text': 'Listed on %s, %d days ago.' % (listed.strftime('%-d %B %Y'), (datetime.date.today() - listed).days)}]}


def text(value, variant='body'):
    return {'type': 'Text', 'value': value, 'variant': variant}


def views_in_window(request):
    """Bot and abuse mitigation: the times the call's session (its token) asked for Merlin details within data.json's
    "details" "mitigation" "windowSeconds", this call included."""
    token = (request.headers.get('Authorization') or request.headers.get('X-CSN-TOKEN') or '').replace('Bearer ', '').strip()
    now, window = time.time(), request.data['details']['mitigation']['windowSeconds']
    with LOCK:
        views = state().setdefault('views', {}).setdefault(token, [])
        views[:] = [t for t in views if now - t < window] + [now]
        return len(views)


def merlin_details(request, network_id):
    """The details a signed-in member gets (the Merlin screen): the listing's title, price, key details, seller and
    the trade-in valuation. A session that asks for more details than data.json's "mitigation" "maxViews" within its
    window, or a call that names no signed-in member, gets the mitigation block instead."""
    item = listing(request, network_id)
    if item is None:
        return not_found(network_id)
    host = request.base()
    too_fast = views_in_window(request) > request.data['details']['mitigation']['maxViews']
    if request.member() is None or too_fast:
        page = '%s/merlin/mitigation/%s%s' % (host, network_id, '?reason=views' if too_fast else '')
        return {'root': {'type': 'Stack', 'id': network_id, 'children': []}, 'nav': [], 'metaData': [
            {'type': 'ScreenActionMetaData', 'key': 'mitigationBlock', 'actionType': 'ScreenAction',
             'actionData': {'id': 'block-' + network_id, 'targetUrl': page}}]}
    seller = seller_of(request, item)
    children = [{'type': 'Heading', 'id': 'title', 'variant': 'title1', 'children': [text(item['title'], 'title1')]},
                text(money(item['price']), 'title2'), text(item.get('priceInfo') or '', 'caption'),
                {'type': 'Heading', 'id': 'key-details', 'children': [text('Key details', 'title2')]}]
    children += [text(line) for line in specs(item)]
    children += [{'type': 'Heading', 'id': 'seller', 'children': [text(seller.get('name'), 'title2')]},
                 text('%s, %s' % (seller['kind'], seller['location'])),
                 {'type': 'Button', 'id': 'trade-in', 'label': 'Value my trade-in', 'variant': 'secondary',
                  'action': {'type': 'NavigateAction', 'key': 'showHmc', 'data': {'path': 'trade-in/' + network_id}}},
                 gam_ad('ad-' + network_id, ad_slot(request, item))]
    return {'root': {'type': 'Stack', 'id': network_id, 'spacing': 'md', 'children': children}, 'nav': [],
            'metaData': [{'type': 'TrackingMetaData', 'key': 'tracking/page/title', 'value': item['title']}]}


def mitigation(request, network_id):
    """What the mitigation screen shows while the listing's details are held back: to a session that browses too fast
    (?reason=views), data.json's "mitigation" heading and text with its limits; else sign in to see them."""
    item = listing(request, network_id)
    if item is None:
        return not_found(network_id)
    rule = request.data['details']['mitigation']
    if request.arg('reason') == 'views':
        heading, body = rule['heading'], rule['text'].format(
            views=rule['maxViews'], minutes=rule['windowSeconds'] // 60, title=item['title'])
    else:
        heading, body = 'Sign in to see this car', 'The details of the %s are shown to signed-in members.' % item['title']
    # the screen closes on a change of the signed-in state: its button opens the member's account (the app's own link),
    # where a member signs out and in again, or a signed-out user signs in
    account = rule['account']
    button = {'type': 'Button', 'id': 'mitigation-account', 'label': account['label'], 'variant': 'primary',
              'action': {'type': 'NavigateAction', 'key': 'webLink', 'data': {'url': account['url'], 'openInExternalBrowser': True}}}
    return {'root': {'type': 'Stack', 'id': 'mitigation', 'children': [
        {'type': 'Heading', 'id': 'mitigation-heading', 'children': [text(heading, 'title1')]}, text(body), button]},
        'metaData': []}


def trade_in_page(request, network_id):
    """The trade-in valuation's HMC page, opened from the Merlin details: the car's registration and odometer."""
    if listing(request, network_id) is None:
        return not_found(network_id)
    return {'pageType': 'hmcOdometerCapture', 'title': 'Value my trade-in',
            'hmcQuestionComplex': {'sectionType': 'dalsaVo', 'values': [{'value': 'Tell us about the car you are trading in'}]},
            'items': [{'sectionType': 'form-group', 'controls': [
                {'sectionType': 'form-control-textbox', 'label': 'Registration', 'submitKey': 'rego',
                 'placeholder': 'e.g. ABC123', 'validators': [{'key': 'required', 'validationMessage': 'Enter the registration'}]},
                {'sectionType': 'form-control-textbox', 'label': 'Odometer (km)', 'submitKey': 'odometer', 'unit': 'km',
                 'placeholder': 'e.g. 45000', 'keyboardType': 'number',
                 'validators': [{'key': 'required', 'validationMessage': 'Enter the odometer reading'}]}]}],
            'nextControl': {'sectionType': 'form-control-button', 'label': 'Get my valuation', 'title': 'Get my valuation',
                            'style': 'primary', 'checkForValidation': True, 'action': {'actionType': 'closeAndOpenPage', 'checkForValidation': True,
                                                           'parameters': {'stockId': network_id, 'vertical': 'car'}}},
            'tracking': {'pageName': 'tradeInValuation'}}


def trade_in_valuation(request, tenant, version):
    """A trade-in's value: the rates of data.json "details" "tradeIn" applied to the car's odometer."""
    body = request.body if isinstance(request.body, dict) else {}
    rego, odometer = str(body.get('rego') or '').upper(), body.get('odometer')
    if not rego or not isinstance(odometer, int):
        return 400, {'message': 'Enter the registration and odometer of your car.'}
    rates = request.data['details']['tradeIn']
    value = max(rates['floor'], rates['base'] - odometer * rates['perKm'])
    low, high = int(value * 0.9) // 100 * 100, int(value * 1.1) // 100 * 100
    with LOCK:
        state().setdefault('valuations', []).append(dict(body, rego=rego, low=low, high=high))
    # The valuation screen draws section containers only: the heading and the car's lines come in one.
    return {'sections': [{'sectionType': 'sectionContainer', 'items': [
        {'sectionType': 'heading', 'headingText': 'Your trade-in is worth about %s - %s' % (money(low), money(high))},
        {'sectionType': 'iconTextItems', 'title': [{'value': 'Your car'}],
         'items': ['Registration: %s' % rego, 'Odometer: %s km' % format(odometer, ',')]}]}],
        'done': {'title': 'Done'}}


def trade_in_opt_in(request, tenant, version):
    body = request.body if isinstance(request.body, dict) else {}
    with LOCK:
        state().setdefault('optIns', {})[str(body.get('vehicleId'))] = bool(body.get('isOptIn'))
    return {'success': True}


ROUTES = [
    ('GET', BASE + r'/([^/]+)/details/([^/]+)$', details),
    ('GET', r'^/retail-origin/+([^/]+)/([^/]+)/([^/]+)/details/([^/]+)/([^/]+)/?$', media_gallery),
    ('POST', BASE + r'/([^/]+)/details/([^/]+)/report$', report),
    ('GET', BASE + r'/([^/]+)/enquiry/([^/]+)$', enquiry_form),
    ('POST', BASE + r'/([^/]+)/enquiry/([^/]+)$', send_enquiry),
    ('GET', BASE + r'/stock/thankyou/([^/]+)$', thank_you),
    ('POST', BASE + r'/sms-verification/([^/]+)$', sms_verification),
    ('POST', BASE + r'/([^/]+)/call-log/([^/]+)$', call_log),
    ('GET', BASE + r'/sellerprofile/([^/]+)$', seller_profile),
    ('GET', BASE + r'/insights/([^/]+)$', insights),
    ('GET', r'^/merlin/details/([^/]+)$', merlin_details),
    ('GET', r'^/merlin/mitigation/([^/]+)$', mitigation),
    ('GET', r'^/hmc/trade-in/([^/]+)$', trade_in_page),
    ('POST', BASE + r'/trade-in/valuation$', trade_in_valuation),
    ('PUT', BASE + r'/trade-in/update-opt-in$', trade_in_opt_in),
    ('GET', r'^/photos/(.+)$', photo),
]
