"""The stand-in back end of a listing's details and what they open (see server.py): the details page, its photo
gallery, the enquiry form and its post, the thank-you page, the SMS verification of a private seller's number,
the call log, the seller's profile, the listing's insights and the report of an ad.

The listings are the ones the results serve (data.json "buying" "listings", looked up by id); what only the
details need is under "details": the sellers, each listing's insights, the enquiry form, the report reasons.

    GET  /base/{tenant}/{v}/{silo}/details/{id}             the listing's details: hero (photos), header (title,
                                                            price), key details, seller, contact, insights, report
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
    GET  /base/{tenant}/{v}/sellerprofile/{id}              the profile of the listing's seller
    GET  /base/{tenant}/{v}/insights/{id}                   the listing's price insights
"""
from server import LOCK, STATE

BASE = r'^/base/([^/]+)/([^/]+)'


def listings(request):
    """The listings of the results (the buying part's), else the details' own draft of them."""
    return request.data.get('buying', {}).get('listings') or request.data['details'].get('draftListings', [])


def listing(request, network_id):
    return next((item for item in listings(request) if item.get('id') == network_id), None)


def seller_of(request, item):
    return request.data['details']['sellers'].get(item.get('sellerId'), {})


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
    web_url = 'https://www.example.com/cars/details/%s/%s/' % (item['slug'], network_id)
    gallery = action('showMediaGallery', mobiUrl=web_url, silo=silo, vertical=tenant, tabToShow='Photos')
    photos = [{'sectionType': 'singleImage', 'url': url, 'title': item['title']} for url in item.get('photos', [])]
    contact = [{'title': 'Email seller', 'action': action('emailEnquiry', silo=silo)}]
    if seller.get('type') == 'Private seller':
        contact.append({'title': 'Show number', 'action': action('cynoVio', silo=silo)})
    reasons = request.data['details']['reportReasons']
    sections = [
        {'sectionType': 'hero', 'name': item['title'], 'mediaCounts': {'photoCount': len(photos)},
         'sections': photos, 'action': gallery},
        {'sectionType': 'header', 'title': item['title'],
         'displayPrice': {'price': item['price'], 'postInfo': item.get('priceInfo')}},
        {'sectionType': 'sectionContainer', 'title': 'Key details', 'items': [
            {'sectionType': 'heading', 'headingText': 'Key details'},
            {'sectionType': 'iconTextItems', 'title': [{'value': 'Specifications'}],
             'items': ['%s: %s' % (name, value) for name, value in item.get('specs', {}).items()]},
            button('See all %d photos' % len(photos), gallery)]},
        {'sectionType': 'sellerProfileHeaderSection', 'title': seller.get('name'),
         'subtitle': '%s, %s' % (seller.get('type'), seller.get('location')),
         'linkText': {'title': 'View seller profile', 'action': action('showSellerProfile')}},
        {'sectionType': 'sydaVel', 'title': 'Contact the seller', 'subtitle': seller.get('name'), 'buttons': contact},
        {'sectionType': 'sectionContainer', 'items': [button('Price insights', action('showTalroVik'))]},
        {'sectionType': 'reportAdNative', 'button': {'title': 'Report this ad', 'action': action(
            'showReportAd', data={'title': 'Why are you reporting this ad?', 'reasons': reasons,
                                  'button': {'title': 'Report'}})}},
    ]
    return {'result': [{'id': network_id, 'sections': sections,
                        'tracking': {'ga5': {'pageName': 'details', 'customDimensions': {'networkId': network_id}}}}]}


def media_gallery(request, tenant, version, silo, slug, network_id):
    item = listing(request, network_id)
    if item is None or item['slug'] != slug:
        return not_found(network_id)
    photos = [{'sectionType': 'singleImage', 'url': url, 'title': item['title']} for url in item.get('photos', [])]
    return {'id': network_id, 'title': item['title'],
            'tabs': [{'title': 'Photos', 'sections': [{'sectionType': 'mediaGallery', 'title': item['title'],
                                                       'sections': photos}]}]}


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
              if other.get('sellerId') == item.get('sellerId') and other['id'] != network_id]
    about = [seller.get('about'), '%s, %s' % (seller.get('type'), seller.get('location')),
             'Rated %s from %d reviews' % (seller.get('rating'), seller.get('reviews', 0)),
             'Other listings: %s' % (', '.join(others) if others else 'none')]
    return {'sections': [
        {'sectionType': 'sellerProfileSummary', 'title': seller.get('name'), 'buttonTitle': 'Email seller'},
        {'sectionType': 'sellerProfileInfo', 'title': 'About %s' % seller.get('name'), 'items': about}]}


def insights(request, tenant, version, network_id):
    item = listing(request, network_id)
    if item is None:
        return not_found(network_id)
    data = request.data['details']['insights'].get(network_id)
    if data is None:
        return 404, {'message': 'No insights for ' + network_id}
    changes = data.get('priceChanges', [])
    return {'title': 'Price insights for the %s' % item['title'], 'items': [
        {'sectionType': 'priceRatingDetail', 'heading': data['rating'],
         'text': '%s is %s the price guide of %s.' % (item['price'], data['comparedToGuide'], data['priceGuide'])},
        {'sectionType': 'priceRatingDetail', 'heading': 'Price history',
         'text': 'Listed %d days ago; %s.' % (data['daysListed'], '; '.join(changes) if changes else 'the price has not changed')},
        {'sectionType': 'runningCostsDetail', 'heading': 'Running costs', 'text': data['runningCosts']}]}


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
]
