"""The stand-in back end's sell part (see server.py): the Sell tab's landing page, the create-ad flow (its summary,
the form pages, photos, the package and the payment), and the seller's ads, from data.json's "sell" key and what
the app posts while the server runs.

The seller is the signed-in member that the call's token names (request.member()); the ads each member creates
are kept in state['sell'] beside those that data.json lists for them. A call without a member is refused.
Billing is a plain stand-in: every payment answers unpaid.

Paths are the ones the app asks: the seller API's pages carry "v1/..." urls, which the app prefixes with
"seller/api/" (and prefixes once more where it follows a page's action), so both forms are answered.

    GET  /merlin/details/                            the landing page (the ways to sell)
    GET  /seller/api/v1/create                       a new ad: its summary page
    GET  /seller/api/v1/listings/{id}/summary        the ad's summary page
    GET  /seller/api/v1/listings/{id}/{form}         a form page of the ad (details, package), as the action
                                                     that opens it
    POST /seller/api/v1/listings/{id}/{form}         the form's fields (or the chosen package), checked:
                                                     the summary again, or the fields that are missing
    GET  /seller/api/v1/listings/{id}/photos         the photos page
    GET  /seller/api/v1/photos/uploadurl             where photos and videos are uploaded
    POST /seller/api/v1/photos                       a photo's bytes, or a part of a video: its file name
    GET  /seller/api/v1/photos/{name}                an uploaded photo's bytes, as they were posted
    POST /seller/api/v1/videos/combine               a video's parts (their file names) joined: the video's file name
    GET  /seller/api/v1/videos/{name}                the video's encoding status: 200 once it is kept
    POST /seller/api/v1/listings/{id}/photos         the ad's photos (uploaded ones or its own)
    POST /seller/api/v1/listings/{id}/submit         the finished ad: the upsell page, or what is missing
    GET  /seller/api/v1/listings/{id}/upsell         the upsell page (data.json's upsells), the ad's choice selected
    POST /seller/api/v1/listings/{id}/upsell[/{u}]   the ad's upsell kept (u, "none" for none, or the one it has):
                                                     the payment page's action
    GET  /seller/api/v1/listings/{id}/payment        the payment page, its cart from the chosen package and upsell
    GET  /seller/api/v1/listings/{id}/promo          a promo code applied to the cart (the app sends an apply whose
                                                     url holds "pay" down the pay path, so it names no payment)
    POST /seller/api/v1/listings/{id}/pay            the payment: billing answers unpaid
    GET  /seller/api/v1/listings/{id}/complete       the thank-you page, for a paid ad
    GET  /seller/api/v1/listings                     the seller's ads by status
    GET  /seller/api/v1/listings/{id}/manage         an ad's manage page (its tabs)
    GET  /seller/api/v1/listings/{id}/manage/summary the ad's summary tab: its numbers, its rows (each opens that
                                                     page of the ad, whose save returns to the manage page), mark as sold
    POST /seller/api/v1/listings/{id}/sold           the ad marked as sold: the page the action names next
"""
import copy
import re

SELLER = r'^/seller/api/(?:seller/api/)?v1'


def error(status, title, message):
    return status, {'errorTitle': title, 'errorMessage': message, 'message': message}


def sell(request):
    return request.data['sell']


def seller(request):
    """The member id of the signed-in seller, or None."""
    member = request.member()
    return member.get('memberId') if member else None


def ads(request, owner):
    """The seller's ads: those data.json lists for them, then those created while the server runs, each with what
    was posted since (a kept copy replaces the listed one)."""
    with request.lock:
        kept = request.state.setdefault('sell', {}).setdefault('ads', {})
        for ad in sell(request)['ads']:
            if ad['owner'] == owner and ad['id'] not in kept:
                kept[ad['id']] = copy.deepcopy(ad)
        return [ad for ad in kept.values() if ad['owner'] == owner]


def ad_of(request, ad_id):
    """The seller's ad with that id: (ad, None), or (None, the refusal)."""
    owner = seller(request)
    if not owner:
        return None, refused(request)
    ad = next((a for a in ads(request, owner) if a['id'] == ad_id), None)
    if not ad:
        return None, error(404, 'Not found', 'There is no such ad among your ads.')
    return ad, None


def refused(request):
    texts = sell(request)['texts']
    return error(401, texts['signInTitle'], texts['signIn'])


def url(ad, part):
    return 'v1/listings/%s/%s' % (ad['id'], part)


def summary_url(ad):
    """The page a saved form returns to: a draft's summary, or the manage page of an ad past its draft (whose tabs
    the app redraws)."""
    return url(ad, 'summary' if ad['status'] == 'draft' else 'manage')


def open_page(api_url, page=None):
    """The action the app follows: with a page it opens it, else it asks apiUrl for the page."""
    action = {'actionType': 'open-with-page-action', 'apiUrl': api_url, 'method': 'GET'}
    if page:
        action['page'] = page
    return action


def button(label, action):
    return {'type': 'form-control-button', 'label': label, 'action': action, 'style': 'primaryButton'}


def submit(label, api_url, **parameters):
    action = {'actionType': 'submit-action', 'url': api_url, 'method': 'POST'}
    if parameters:
        action['parameters'] = parameters
    return button(label, action)


def text(value):
    return {'sectionType': 'ui-text-block', 'text': {'plain': value}}


# --- the landing page -----------------------------------------------------------------------------

def landing(request):
    page = sell(request)['landing']
    return dict(page, pageType='sell-my-vehicle', tracking={'pageName': 'sell'})


# --- the ad and its summary -----------------------------------------------------------------------

def forms(request):
    return sell(request)['forms']


def vehicle_title(request, ad):
    fields = ad['fields']
    title = ' '.join(fields.get(k, '') for k in ('year', 'make', 'model')).strip()
    return title or sell(request)['texts']['newAd']


def missing(request, ad):
    """The parts of the ad still to do, as their titles."""
    texts = sell(request)['texts']
    todo = [f['title'] for name, f in forms(request).items()
            if name != 'package' and any(field.get('required') and not ad['fields'].get(field['submitKey'])
                                         for field in f['fields'])]
    if not ad.get('package'):
        todo.append(forms(request)['package']['title'])
    return todo


def summary(request, ad):
    texts = sell(request)['texts']
    items = []
    for name, form in forms(request).items():
        if name == 'package':
            chosen = next((p for p in sell(request)['packages'] if p['id'] == ad.get('package')), None)
            subtitles = [chosen['title'] + ' ' + chosen['price']] if chosen else [form['todo']]
        else:
            subtitles = [', '.join(ad['fields'][f['submitKey']] for f in form['fields']
                                   if ad['fields'].get(f['submitKey']))] if any(
                ad['fields'].get(f['submitKey']) for f in form['fields']) else [form['todo']]
        items.append({'sectionType': 'create-ad-tentacle-summary', 'title': form['title'], 'subtitles': subtitles,
                      'linkText': texts['edit'], 'action': open_page(url(ad, name))})
    photos = sum(1 for p in ad['photos'] if p.get('mediaType', 'photo') == 'photo')
    items.insert(1, {'sectionType': 'create-ad-tentacle-summary', 'title': texts['photosTitle'],
                     'subtitles': [texts['photosCount'].format(photos) if photos else texts['photosTodo']],
                     'linkText': texts['edit'], 'action': open_page(url(ad, 'photos'))})
    return {'pageType': 'create-ad-edit-summary', 'title': texts['summaryTitle'], 'advertId': ad['id'],
            'items': items, 'nextControl': submit(texts['continue'], url(ad, 'submit'))}


def create(request):
    owner = seller(request)
    if not owner:
        return refused(request)
    ads(request, owner)
    with request.lock:
        kept = request.state['sell']['ads']
        ad = {'id': str(5001 + len(kept)), 'owner': owner, 'status': 'draft', 'fields': {}, 'photos': [],
              'package': None, 'paid': False}
        kept[ad['id']] = ad
    return summary(request, ad)


def summary_page(request, ad_id):
    ad, refusal = ad_of(request, ad_id)
    return refusal or summary(request, ad)


# --- the form pages -------------------------------------------------------------------------------

def form_page(request, ad, name):
    form = forms(request)[name]
    texts = sell(request)['texts']
    if name == 'package':
        items = [{'sectionType': 'seller-create-ad-package', 'title': p['title'], 'features': p['features'],
                  'price': p['price'],
                  'selectProductAction': {'actionType': 'submit-action', 'url': url(ad, name), 'method': 'POST',
                                          'parameters': {'productid': p['id']}}}
                 for p in sell(request)['packages']]
        return {'pageType': 'packagePage', 'title': form['title'], 'heading': form['heading'], 'items': items}
    fields = [{'sectionType': 'form-control-textbox', 'submitKey': f['submitKey'], 'label': f['label'],
               'placeholder': f['label'], 'keyboardType': f.get('keyboardType', 'text'),
               'value': ad['fields'].get(f['submitKey'], ''),
               'validators': [{'key': 'required', 'validationMessage': texts['required'].format(f['label'])}]
               if f.get('required') else [{'key': 'max-length', 'numericValue': 60,
                                           'validationMessage': texts['tooLong']}]}
              for f in form['fields']]
    return {'pageType': 'vehicle-details-section', 'title': form['title'], 'heading': form['heading'],
            'isFormSection': True, 'items': [{'sectionType': 'form-group', 'fields': fields}],
            'nextControl': submit(texts['save'], url(ad, name))}


def open_form(request, ad_id, name):
    ad, refusal = ad_of(request, ad_id)
    if refusal:
        return refusal
    if name not in forms(request):
        return error(404, 'Not found', 'This ad has no such page.')
    return open_page(url(ad, name), form_page(request, ad, name))


def post_form(request, ad_id, name):
    ad, refusal = ad_of(request, ad_id)
    if refusal:
        return refusal
    if name not in forms(request):
        return error(404, 'Not found', 'This ad has no such page.')
    body = request.body if isinstance(request.body, dict) else {}
    texts = sell(request)['texts']
    if name == 'package':
        chosen = next((p for p in sell(request)['packages'] if p['id'] == body.get('productid')), None)
        if not chosen:
            return error(400, texts['packageTitle'], texts['packageMissing'])
        with request.lock:
            ad['package'] = chosen['id']
        return open_page(summary_url(ad))
    values = {f['submitKey']: str(body.get(f['submitKey']) or '').strip() for f in forms(request)[name]['fields']}
    empty = [f['label'] for f in forms(request)[name]['fields'] if f.get('required') and not values[f['submitKey']]]
    if empty:
        return error(400, texts['checkTitle'], texts['required'].format(', '.join(empty)))
    with request.lock:
        ad['fields'].update({k: v for k, v in values.items() if v})
    return open_page(summary_url(ad))


# --- photos ---------------------------------------------------------------------------------------

def photos_page(request, ad_id):
    ad, refusal = ad_of(request, ad_id)
    if refusal:
        return refusal
    texts = sell(request)['texts']
    gallery = {'type': 'photos', 'advertId': ad['id'], 'title': texts['photosTitle'], 'maxPhotos': 20, 'maxVideos': 1,
               'addPhotosText': texts['addPhotos'], 'addVideoText': texts['addVideo'],
               'photosRequiredMessage': texts['photosTodo'], 'submitKey': 'photos',
               'media': [{'mediaType': p.get('mediaType', 'photo'), 'mediaGuid': p['guid'], 'url': p['url'], 'thumbnailUrl': p['url'],
                          'fileName': p['fileName']} for p in ad['photos']]}
    page = {'pageType': 'photos-tentacle-section', 'title': texts['photosTitle'], 'heading': texts['photosTitle'],
            'isFormSection': True, 'mainGallery': gallery, 'nextControl': submit(texts['save'], url(ad, 'photos'))}
    return open_page(url(ad, 'photos'), page)


def upload_url(request):
    if not seller(request):
        return refused(request)
    host = request.base() + '/seller/api/v1/'
    return {'url': host + 'photos', 'imageServer': host + 'photos/', 'videoServer': host + 'videos/',
            'combineRequestUrl': host + 'videos/combine'}


def upload_photo(request):
    """A photo's bytes, kept for the seller under a new file name (served back at imageServer + that name)."""
    owner = seller(request)
    if not owner:
        return refused(request)
    if not request.raw:
        return error(400, 'No photo', 'The upload carries no photo.')
    part = 'octet-stream' in request.headers.get('Content-Type', '')
    with request.lock:
        uploads = request.state['sell'].setdefault('uploads', {}).setdefault(owner, {})
        name = ('%s-part-%d.mp4' if part else '%s-photo-%d.jpg') % (owner, len(uploads) + 1)
        uploads[name] = request.raw
    return {'Filename': name, 'Signature': name}


def combine_video(request):
    """A video's uploaded parts, joined in the order given, kept for the seller under a new file name."""
    owner = seller(request)
    if not owner:
        return refused(request)
    body = request.body if isinstance(request.body, dict) else {}
    names = [f.get('Filename') for f in body.get('Files') or [] if isinstance(f, dict)]
    with request.lock:
        uploads = request.state['sell'].setdefault('uploads', {}).setdefault(owner, {})
        if not names or any(n not in uploads or '-part-' not in n for n in names):
            return error(400, 'No video', 'The parts of the video were not uploaded.')
        name = '%s-video-%d.mp4' % (owner, len(uploads) + 1)
        uploads[name] = b''.join(uploads[n] for n in names)
        request.state['sell'].setdefault('videos', {})[name] = {'owner': owner, 'parts': names,
                                                                'contentType': body.get('Content-Type')}
    return {'Filename': name, 'Signature': name}


def uploaded_photo(request, name):
    """An uploaded photo's bytes, as the photos page's tiles ask for them (the image server's address of any seller's
    upload, as a photo host serves it without a token)."""
    photo = next((u[name] for u in request.state.get('sell', {}).get('uploads', {}).values() if name in u), None)
    return photo if photo and '-photo-' in name else error(404, 'Not found', 'There is no such photo.')


def video_status(request, name):
    """The encoding status of a joined video: done (200) once it is kept, else not found."""
    if name not in request.state.get('sell', {}).get('videos', {}):
        return error(404, 'Not found', 'There is no such video.')
    return {}


def post_photos(request, ad_id):
    """The gallery: "guid;url" entries under the gallery's submit key, each an upload of the seller or a photo the
    ad already has."""
    ad, refusal = ad_of(request, ad_id)
    if refusal:
        return refusal
    texts = sell(request)['texts']
    body = request.body if isinstance(request.body, dict) else {}
    entries = [e.split(';', 1) for e in str(body.get('photos') or '').split(',') if ';' in e]
    with request.lock:
        uploads = request.state['sell'].get('uploads', {}).get(ad['owner'], {})
        known = {p['url']: p for p in ad['photos']}
        photos = []
        for guid, path in entries:
            name = path.rsplit('/', 1)[-1]
            if path in known:
                photos.append(known[path])
            elif name in uploads:
                photos.append({'guid': guid, 'fileName': name, 'url': path,
                               'mediaType': 'video' if '-video-' in name else 'photo'})
            else:
                return error(400, texts['checkTitle'], texts['photoUnknown'])
        if not photos:
            return error(400, texts['checkTitle'], texts['photosTodo'])
        ad['photos'] = photos
    return open_page(summary_url(ad))


# --- submit and pay -------------------------------------------------------------------------------

def package_of(request, ad):
    return next((p for p in sell(request)['packages'] if p['id'] == ad.get('package')), None)


def submit_ad(request, ad_id):
    ad, refusal = ad_of(request, ad_id)
    if refusal:
        return refusal
    todo = missing(request, ad)
    if todo:
        texts = sell(request)['texts']
        return error(400, texts['checkTitle'], texts['stillToDo'].format(', '.join(todo)))
    with request.lock:
        ad['status'] = 'pending'
    # the upsell page, whose address the app asks again as it is (the seller API's whole path)
    return open_page('seller/api/' + url(ad, 'upsell'), upsell_page(request, ad))


def upsell_page(request, ad):
    texts = sell(request)['texts']

    def control(label, part):
        return {'type': 'form-control-button', 'label': label,
                'action': {'actionType': 'submit-action', 'url': url(ad, part), 'method': 'POST'}}
    items = [{'sectionType': 'seller-create-ad-upsell', 'title': u['title'], 'price': u['price'],
              'featuresComplex': [{'value': f} for f in u['features']], 'submitKey': 'upsellid', 'value': u['id'],
              'isSelected': ad.get('upsell') == u['id'],
              'addUpsellControl': control(texts['addUpsell'], 'upsell/' + u['id']),
              'removeUpsellControl': control(texts['removeUpsell'], 'upsell/none')}
             for u in sell(request)['upsells']]
    return {'pageType': 'seller-create-ad-select-upsell', 'title': texts['upsellTitle'], 'advertId': ad['id'],
            'items': items, 'nextControl': submit(texts['continue'], url(ad, 'upsell'))}


def upsell_of(request, ad):
    return next((u for u in sell(request)['upsells'] if u['id'] == ad.get('upsell')), None)


def open_upsells(request, ad_id):
    ad, refusal = ad_of(request, ad_id)
    return refusal or upsell_page(request, ad)


def choose_upsell(request, ad_id, upsell_id=None):
    """The seller's choice on the upsell page ("none" drops the one the ad has; none given keeps it): the action that
    opens the payment page, which prices it."""
    ad, refusal = ad_of(request, ad_id)
    if refusal:
        return refusal
    if upsell_id and upsell_id != 'none' and not any(u['id'] == upsell_id for u in sell(request)['upsells']):
        return error(404, 'Not found', 'There is no such upsell.')
    if upsell_id:
        with request.lock:
            ad['upsell'] = None if upsell_id == 'none' else upsell_id
    return open_page(url(ad, 'payment'))


def cart(request, ad, discount=None):
    chosen = package_of(request, ad)
    price = float(chosen['amount'])
    items = [{'description': chosen['title'], 'price': chosen['price']}]
    upsell = upsell_of(request, ad)
    if upsell:
        items.append({'description': upsell['title'], 'price': upsell['price']})
        price += float(upsell['amount'])
    promo = next((p for p in sell(request)['promoCodes'] if discount and p['code'].lower() == discount.lower()), None)
    if promo:
        off = round(price * promo['percentOff'] / 100.0, 2)
        items.append({'description': promo['description'], 'price': '-$%.2f' % off})
        price -= off
    return {'sectionType': 'seller-advert-cart', 'title': sell(request)['texts']['cartTitle'], 'total': price,
            'items': items, 'apiUrl': url(ad, 'payment')}


def payment(request, ad_id):
    ad, refusal = ad_of(request, ad_id)
    if refusal:
        return refusal
    texts = sell(request)['texts']
    if not package_of(request, ad):
        return error(400, texts['packageTitle'], texts['packageMissing'])
    card = {'sectionType': 'seller-create-ad-payment-offsite', 'title': texts['payOnline'],
            'merchantCode': 'stand-in', 'items': [{'type': 'offsite', 'name': texts['payOnline'],
                                                   'provider': 'stand-in', 'merchantCode': 'stand-in'}]}
    methods = {'sectionType': 'seller-create-ad-payment-methods', 'title': texts['payWith'],
               'items': [{'type': 'offsite', 'name': texts['payOnline'], 'provider': 'stand-in',
                          'merchantCode': 'stand-in',
                          'action': {'actionType': 'seller-create-ad-payment-offsite-select', 'page': card}}]}
    promo = {'sectionType': 'seller-create-ad-payment-promo-code', 'title': texts['promoTitle'],
             'promocode': {'sectionType': 'form-control-textbox', 'label': texts['promoTitle'],
                           'placeholder': texts['promoTitle'], 'submitKey': 'discountcode'},
             'applyControl': {'label': texts['apply'],
                              'action': {'actionType': 'submit-action', 'url': url(ad, 'promo'),
                                         'method': 'GET'}},
             'invalidPromoCode': texts['promoInvalid']}
    return {'pageType': 'seller-create-ad-payment', 'title': texts['paymentTitle'], 'apiUrl': url(ad, 'complete'),
            'items': [cart(request, ad), methods, promo],
            'nextControl': submit(texts['pay'], url(ad, 'pay'))}


def promo(request, ad_id):
    ad, refusal = ad_of(request, ad_id)
    if refusal:
        return refusal
    code = request.arg('discountcode')
    if not any(p['code'].lower() == code.lower() for p in sell(request)['promoCodes']):
        texts = sell(request)['texts']
        return error(400, texts['promoTitle'], texts['promoInvalid'])
    return cart(request, ad, code)


def pay(request, ad_id):
    """Billing stand-in: the ad is not paid for."""
    ad, refusal = ad_of(request, ad_id)
    if refusal:
        return refusal
    texts = sell(request)['texts']
    return error(402, texts['unpaidTitle'], texts['unpaid'])


def complete(request, ad_id):
    ad, refusal = ad_of(request, ad_id)
    if refusal:
        return refusal
    texts = sell(request)['texts']
    if not ad.get('paid'):
        return error(402, texts['unpaidTitle'], texts['unpaid'])
    return {'pageType': 'seller-create-ad-payment-complete', 'title': texts['thanksTitle'],
            'items': [text(texts['thanks'].format(vehicle_title(request, ad)))]}


# --- the seller's ads -----------------------------------------------------------------------------

def card_of(request, ad):
    texts = sell(request)['texts']
    labels = {f['submitKey']: f['label'] for f in forms(request)['details']['fields']}
    details = [{'display': labels[k], 'value': ad['fields'][k]} for k in ('price', 'odometer') if ad['fields'].get(k)]
    menu = []
    if ad['status'] == 'live':
        menu.append({'label': texts['markSold'],
                     'action': {'actionType': 'mark-as-sold-action', 'url': url(ad, 'sold'), 'method': 'POST'}})
    if ad['status'] == 'draft':
        cta = {'label': texts['continueAd'], 'action': {'actionType': 'edit-ad-action', 'apiUrl': url(ad, 'summary'),
                                                        'method': 'GET'}}
    else:
        cta = {'label': texts['manageAd'], 'action': open_page(url(ad, 'manage'))}
    menu.append(cta)
    return {'sectionType': 'seller-advert-list-advert-card', 'advertId': ad['id'], 'status': ad['status'],
            'title': vehicle_title(request, ad), 'imageUrl': '', 'details': details, 'cta': cta,
            'contextMenu': {'sectionType': 'ui-context-menu-links-only', 'items': menu},
            'closeContextMenuText': texts['close'], 'groupKey': ad['status']}


def listings(request):
    owner = seller(request)
    if not owner:
        return refused(request)
    texts = sell(request)['texts']
    mine = ads(request, owner)
    groups = [{'sectionType': 'seller-advert-list-advert-group', 'heading': texts['groups'][status],
               'groupKey': status, 'adverts': [card_of(request, a) for a in reversed(mine) if a['status'] == status]}
              for status in ('live', 'pending', 'draft', 'sold')]
    create_ad = {'actionType': 'createAd', 'url': 'v1/create', 'method': 'GET'}
    return {'sectionType': 'seller-advert-list', 'title': texts['myAds'],
            'advertGroups': [g for g in groups if g['adverts']],
            'action': {'type': 'form-control-link', 'label': texts['createAd'], 'action': create_ad},
            'createAdAction': create_ad,
            'emptyAdvertList': {'title': texts['noAds'], 'subtitle': texts['noAdsHint'],
                                'actionControl': {'label': texts['createAd'], 'action': create_ad}}}


def manage(request, ad_id):
    """The ad's manage page: its tabs (the summary, with the ad's numbers and what can be done with it)."""
    ad, refusal = ad_of(request, ad_id)
    if refusal:
        return refusal
    texts = sell(request)['texts']
    return {'pageType': 'manage-ad', 'title': vehicle_title(request, ad),
            'tabs': [{'title': texts['summaryTab'], 'selected': True,
                      'action': {'actionType': 'solteRio', 'apiUrl': url(ad, 'manage/summary'), 'method': 'GET'}}]}


def manage_summary(request, ad_id):
    ad, refusal = ad_of(request, ad_id)
    if refusal:
        return refusal
    texts = sell(request)['texts']
    # the summary's rows, each opening that page of the ad as the draft's do
    page = summary(request, ad)
    stats = ad.get('stats', {})
    page['items'].insert(0, {'sectionType': 'create-ad-tentacle-summary', 'title': texts['status'][ad['status']],
                             'subtitles': [texts['views'].format(stats.get('views', 0)),
                                           texts['enquiries'].format(stats.get('enquiries', 0))]})
    page['title'] = vehicle_title(request, ad)
    if ad['status'] == 'live':
        page['nextControl'] = button(texts['markSold'], {'actionType': 'mark-as-sold-action', 'url': url(ad, 'sold'),
                                                          'method': 'POST',
                                                          'parameters': {'successApiUrl': url(ad, 'manage/summary')}})
    else:
        page.pop('nextControl')
    return page


def mark_sold(request, ad_id):
    ad, refusal = ad_of(request, ad_id)
    if refusal:
        return refusal
    if ad['status'] != 'live':
        texts = sell(request)['texts']
        return error(400, texts['checkTitle'], texts['cannotSell'])
    with request.lock:
        ad['status'] = 'sold'
    # the page to show next, when the action named one; else the app reloads the list it shows
    body = request.body if isinstance(request.body, dict) else {}
    return open_page(body.get('successApiUrl') or '')


ROUTES = [
    ('GET', r'^/merlin/details/$', landing),
    ('GET', SELLER + r'/create$', create),
    ('GET', SELLER + r'/listings$', listings),
    ('GET', SELLER + r'/listings/([^/]+)/summary$', summary_page),
    ('GET', SELLER + r'/listings/([^/]+)/photos$', photos_page),
    ('POST', SELLER + r'/listings/([^/]+)/photos$', post_photos),
    ('GET', SELLER + r'/photos/uploadurl$', upload_url),
    ('GET', SELLER + r'/photos/([^/]+)$', uploaded_photo),
    ('POST', SELLER + r'/photos$', upload_photo),
    ('POST', SELLER + r'/listings/([^/]+)/submit$', submit_ad),
    ('GET', SELLER + r'/listings/([^/]+)/upsell$', open_upsells),
    ('POST', SELLER + r'/listings/([^/]+)/upsell(?:/([a-z-]+))?$', choose_upsell),
    ('POST', SELLER + r'/videos/combine$', combine_video),
    ('GET', SELLER + r'/videos/([^/]+)$', video_status),
    ('GET', SELLER + r'/listings/([^/]+)/payment$', payment),
    ('GET', SELLER + r'/listings/([^/]+)/promo$', promo),
    ('POST', SELLER + r'/listings/([^/]+)/pay$', pay),
    ('GET', SELLER + r'/listings/([^/]+)/complete$', complete),
    ('GET', SELLER + r'/listings/([^/]+)/manage$', manage),
    ('GET', SELLER + r'/listings/([^/]+)/manage/summary$', manage_summary),
    ('POST', SELLER + r'/listings/([^/]+)/sold$', mark_sold),
    ('GET', SELLER + r'/listings/([^/]+)/([a-z-]+)$', open_form),
    ('POST', SELLER + r'/listings/([^/]+)/([a-z-]+)$', post_form),
]
