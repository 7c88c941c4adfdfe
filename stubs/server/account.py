"""The stand-in back end's account part (see server.py): the account page and what it opens, from data.json's
"account" key, for the signed-in member (request.member(), which the members part fills at sign-in). What a member
changes (their cars, odometers, primary car, preferences) is kept in state['account'][memberId] while the server runs.

    GET  /myaccount/account/api/v1/account                      the account page: the member's profile, cars and links
                                                               (signed out: the sign-in prompt and the public links)
    GET  /myaccount/account/api/v1/account/greet                the greeting, named for the member
    GET  /myaccount/account/api/v1/onboarding/{action}          the onboarding page of messages, notifications ...
    GET  /myaccount/account/api/v1/terms/{type}                 the terms of that type (none: the general terms)
    GET  /myaccount/account/api/v1/benefits                     the member benefits page
    GET  /myaccount/account/api/v1/web-view-url?product=        the page of a product
    GET  /myaccount/account/api/v1/barcode                      the fuel card screen, with the member's card number
    GET  /myaccount/account/api/v1/fuel-card                    the fuel card sheet (Merlin widgets)
    GET  /myaccount/account/api/v1/vehicles                     the member's cars as a list
    GET  /myaccount/member-vehicles/api/v1/garage-page          the garage: the member's cars, primary first
    GET  /myaccount/member-vehicles/api/v1/manage-page          the manage-cars page
    GET  /myaccount/member-vehicles/api/v1/insights/{id}        a car's page (also /member-vehicles/api/v1/vehicle-page/{id})
    GET  /myaccount/member-vehicles/api/v1/vehicle/{id}/edit    the edit form of a car
    PUT  /myaccount/member-vehicles/api/v1/vehicle/update       the edited fields of a car (form body)
    DELETE /myaccount/member-vehicles/api/v1/vehicle/{id}/remove
    PUT  /myaccount/member-vehicles/api/v1/vehicle/{id}/primary
    POST /myaccount/member-vehicles/api/v1/vehicle/add          a car from the HMC wizard's answers
    GET  /myaccount/member-vehicles/api/v1/vehicle/update-odometer-page/{id}
    POST /myaccount/member-vehicles/api/v1/vehicle/{id}/update-odometer/{value}
    GET  /myaccount/account/api/v1/vehicle/{id}/questionnaire   the selling questionnaire of a car
    POST /myaccount/account/api/v1/{path}                       a questionnaire step's answers: the next step
    GET  /myaccount/account/api/v1/questionnaire/location/options
    GET  /myaccount/preferences/api/v1/preferences              the member's notification and newsletter preferences
    PUT  /myaccount/preferences/api/v1/{notifications|newsletters}   switches one channel of one (body: its type,
                                                               channelType, enabled)
    DELETE /myaccount/preferences/api/v1/preferences            unsubscribes from all
    GET  /hmc/add-car/make                                      the HMC (add a car) wizard's first step: which make
    POST /hmc/add-car/{model|odometer}                          a step's answers: the next step (the odometer step
                                                               hands the chosen spec back to the garage, which adds it)
"""
import copy
import re

KEY = 'account'


def error(status, message):
    return status, {'errorTitle': 'Sorry', 'errorMessage': message, 'message': message, 'title': 'Sorry'}


def data(request):
    return request.data[KEY]


def member_state(request, member):
    """What the member changed, seeded from data.json's cars for that member on first use."""
    with request.lock:
        members = request.state.setdefault(KEY, {})
        if member['memberId'] not in members:
            seed = data(request)['cars'].get(member['memberId'], [])
            members[member['memberId']] = {
                'cars': copy.deepcopy(seed),
                'preferences': copy.deepcopy(data(request)['preferences']['defaults']),
                'added': 0,
            }
        return members[member['memberId']]


def signed_in(handler):
    """The handler for a signed-in member only: 401 otherwise."""
    def answer(request, *groups):
        member = request.member()
        if member is None:
            return error(401, data(request)['messages']['signedOut'])
        return handler(request, member, *groups)
    return answer


def cars(request, member):
    """The member's cars, the primary one first."""
    kept = member_state(request, member)['cars']
    return sorted(kept, key=lambda c: not c.get('primary'))


def car(request, member, vehicle_id):
    return next((c for c in member_state(request, member)['cars'] if c['id'] == vehicle_id), None)


def car_title(c):
    return '{year} {make} {model}'.format(**c)


def km(value):
    return '{:,} km'.format(int(value)) if str(value).isdigit() else ''


def fill(template, **values):
    """A copy of the template with {name} placeholders in its strings filled from values."""
    if isinstance(template, dict):
        return {k: fill(v, **values) for k, v in template.items()}
    if isinstance(template, list):
        return [fill(v, **values) for v in template]
    if isinstance(template, str):
        return re.sub(r'\{(\w+)\}', lambda m: str(values.get(m.group(1), m.group(0))), template)
    return template


# -- the account page ---------------------------------------------------------------------------------------------

def account_page(request):
    pages = data(request)['pages']
    member = request.member()
    if member is None:
        page = copy.deepcopy(pages['accountSignedOut'])
        return dict(page, tracking={'pageName': 'myAccount', 'signedIn': False,
                                    'service': request.arg('service'), 'deviceType': request.arg('deviceType')})
    name = '{} {}'.format(member.get('firstName', ''), member.get('lastName', '')).strip()
    listed = cars(request, member)
    page = fill(pages['account'], name=name, firstName=member.get('firstName', ''), carCount=len(listed),
                cardNumber=fuel_card_number(member), primaryId=listed[0]['id'] if listed else '')
    # the primary car's card above the links, when the member has one; without a car the odometer
    # is updated from the garage, where cars are added
    for section in page['sections']:
        if section.get('secName') == 'myVehicle':
            if listed:
                primary = listed[0]
                section['items'][0]['values'] = [{'value': car_title(primary)}, {'value': km(primary['odometer'])}]
            else:
                section['items'] = section['items'][1:]
        for item in section.get('items', []):
            action = item.get('action') or {}
            if action.get('actionType') == 'showAddOdometer' and not listed:
                item['action'] = dict(action, target=action['target'].replace('AddOdoDialogFragment', 'GarageFragment'))
    return dict(page, tracking={'pageName': 'myAccount', 'signedIn': True, 'memberId': member['memberId'],
                                'service': request.arg('service'), 'deviceType': request.arg('deviceType')})


def fuel_card_number(member):
    digits = re.sub(r'\D', '', member['memberId'])
    return '7001 2345 {:0>4} {:0>4}'.format(digits[-8:-4] or '0', digits[-4:])


def greet(request):
    member = request.member()
    greeting = data(request)['pages']['greet']
    first = member.get('firstName', '') if member else ''
    return fill(greeting['signedIn' if member else 'signedOut'], firstName=first)


def onboarding(request, action):
    pages = data(request)['pages']['onboarding']
    page = pages.get(action.lower())
    if page is None:
        return error(404, 'No onboarding for ' + action)
    return dict(page, tracking={'pageName': 'onboarding', 'section': action})


def terms(request, kind):
    """The terms of that type; the general ones when no type is named."""
    page = data(request)['pages']['terms'].get(kind or 'general')
    if page is None:
        return error(404, 'No terms of type ' + kind)
    return page


def benefits(request):
    page = copy.deepcopy(data(request)['pages']['benefits'])
    if request.member() is None:
        page['sections'] = [s for s in page['sections'] if not s.get('membersOnly')]
    return page


def web_view_url(request):
    product = request.arg('product')
    url = data(request)['products'].get(product)
    if url is None:
        return error(404, 'No page for ' + product)
    return {'url': url}


@signed_in
def barcode(request, member):
    return fill(data(request)['pages']['barcode'], cardNumber=fuel_card_number(member),
                barcodeValue=re.sub(r'\D', '', fuel_card_number(member)))


@signed_in
def fuel_card(request, member):
    return fill(data(request)['pages']['fuelCard'], cardNumber=fuel_card_number(member),
                barcodeValue=re.sub(r'\D', '', fuel_card_number(member)))


# -- the garage ---------------------------------------------------------------------------------------------------

def garage_item(template, c):
    return fill(template, id=c['id'], title=car_title(c), rego=c['rego'], odometer=km(c['odometer']),
                reading=c['odometer'], vin=c['vin'], regoExpiry=c['regoExpiry'], primaryText='Primary car' if c.get('primary') else '')


@signed_in
def garage_page(request, member):
    pages = data(request)['pages']['garage']
    listed = cars(request, member)
    page = copy.deepcopy(pages['page'])
    page['items'] = [garage_item(pages['item'], c) for c in listed]
    page['tracking'] = {'pageName': 'garage', 'carCount': len(listed)}
    return page


@signed_in
def manage_page(request, member):
    pages = data(request)['pages']['garage']
    page = copy.deepcopy(pages['manage'])
    page['items'] = [garage_item(pages['manageItem'], c) for c in cars(request, member)]
    return page


@signed_in
def vehicles(request, member):
    pages = data(request)['pages']['garage']
    return {'title': pages['vehicles']['title'], 'text': pages['vehicles']['text'],
            'items': [fill(pages['vehicles']['item'], id=c['id'], title=car_title(c), imageUrl=c.get('imageUrl', ''))
                      for c in cars(request, member)],
            'tracking': {'pageName': 'vehicles'}}


@signed_in
def vehicle_page(request, member, vehicle_id):
    c = car(request, member, vehicle_id)
    if c is None:
        return error(404, data(request)['messages']['noCar'])
    page = garage_item(data(request)['pages']['garage']['vehicle'], c)
    page['tracking'] = {'pageName': 'myCar', 'vehicleId': vehicle_id}
    return page


@signed_in
def edit_page(request, member, vehicle_id):
    c = car(request, member, vehicle_id)
    if c is None:
        return error(404, data(request)['messages']['noCar'])
    return garage_item(data(request)['pages']['garage']['edit'], c)


EDITABLE = {'rego': 'rego', 'odometer': 'odometer', 'vin': 'vin', 'regoExpiry': 'regoExpiry', 'nickname': 'nickname'}


@signed_in
def update_vehicle(request, member):
    body = request.body if isinstance(request.body, dict) else {}
    c = car(request, member, body.get('id', ''))
    if c is None:
        return error(404, data(request)['messages']['noCar'])
    odometer = body.get('odometer', c['odometer'])
    if odometer and not str(odometer).replace(',', '').isdigit():
        return error(400, data(request)['messages']['badOdometer'])
    with request.lock:
        for key, field in EDITABLE.items():
            if key in body:
                c[field] = str(body[key]).replace(',', '') if key == 'odometer' else body[key]
    return {'tracking': {'pageName': 'myCar', 'event': 'updated', 'vehicleId': c['id']}}


@signed_in
def remove_vehicle(request, member, vehicle_id):
    kept = member_state(request, member)
    c = car(request, member, vehicle_id)
    if c is None:
        return error(404, data(request)['messages']['noCar'])
    with request.lock:
        kept['cars'].remove(c)
        if c.get('primary') and kept['cars']:
            kept['cars'][0]['primary'] = True
    return {'success': True, 'message': data(request)['messages']['removed']}


@signed_in
def set_primary(request, member, vehicle_id):
    c = car(request, member, vehicle_id)
    if c is None:
        return error(404, data(request)['messages']['noCar'])
    kept = member_state(request, member)
    with request.lock:
        for other in kept['cars']:
            other['primary'] = other is c
    return {'success': True, 'message': data(request)['messages']['primary'].format(title=car_title(c))}


@signed_in
def add_vehicle(request, member):
    body = request.body if isinstance(request.body, dict) else {}
    spec = data(request)['specs'].get(body.get('specId') or body.get('spec') or '')
    if spec is None:
        return error(400, data(request)['messages']['noSpec'])
    kept = member_state(request, member)
    with request.lock:
        kept['added'] += 1
        new = dict(spec, id='{}-new-{}'.format(member['memberId'], kept['added']), rego=body.get('rego') or '',
                   vin=body.get('vin') or '', regoExpiry='', odometer=str(body.get('odometer') or '0').replace(',', ''),
                   primary=not kept['cars'], regoState=body.get('regoState') or '')
        kept['cars'].append(new)
    return {'actionType': 'showMyCar', 'id': new['id'], 'tracking': {'pageName': 'addCar', 'vehicleId': new['id']}}


# -- the odometer -------------------------------------------------------------------------------------------------

@signed_in
def odometer_page(request, member, vehicle_id):
    c = car(request, member, vehicle_id)
    if c is None:
        return error(404, data(request)['messages']['noCar'])
    return garage_item(data(request)['pages']['odometer'], c)


@signed_in
def update_odometer(request, member, vehicle_id, value):
    c = car(request, member, vehicle_id)
    if c is None:
        return error(404, data(request)['messages']['noCar'])
    reading = value.replace(',', '').strip()
    if not reading.isdigit():
        return error(400, data(request)['messages']['badOdometer'])
    with request.lock:
        c['odometer'] = reading
    return {'success': True, 'message': data(request)['messages']['odometer'].format(odometer=km(reading))}


# -- the questionnaire --------------------------------------------------------------------------------------------

@signed_in
def questionnaire(request, member, vehicle_id):
    c = car(request, member, vehicle_id)
    if c is None:
        return error(404, data(request)['messages']['noCar'])
    return fill(data(request)['pages']['questionnaire']['first'], id=c['id'], title=car_title(c))


@signed_in
def questionnaire_step(request, member, path):
    steps = data(request)['pages']['questionnaire']['steps']
    match = re.match(r'^vehicle/([^/]+)/questionnaire/(\w+)$', path)
    if not match or match.group(2) not in steps:
        return error(404, 'not found: ' + path)
    c = car(request, member, match.group(1))
    if c is None:
        return error(404, data(request)['messages']['noCar'])
    answers = (request.body or {}).get('answers') if isinstance(request.body, dict) else None
    with request.lock:
        c.setdefault('questionnaire', {})[match.group(2)] = answers
    return fill(steps[match.group(2)], id=c['id'], title=car_title(c))


def location_options(request):
    postcode = request.arg('postcode')
    options = [o for o in data(request)['locations'] if o['postcode'].startswith(postcode[:2])] if postcode else []
    return {'options': [{'id': o['postcode'] + '-' + o['suburb'], 'title': '{} {}'.format(o['suburb'], o['postcode'])}
                        for o in options]}


# -- preferences --------------------------------------------------------------------------------------------------

@signed_in
def preferences(request, member):
    kept = member_state(request, member)['preferences']
    page = copy.deepcopy(data(request)['preferences']['page'])
    for group in page['preferences']['notifications']['items']:
        for channel in group['channels']:
            channel['enabled'] = kept['notifications'].get(group['type'], {}).get(channel['type'], False)
    for group in page['preferences']['newsLetters']['items']:
        for channel in group['channels']:
            channel['enabled'] = kept['newsletters'].get(group['type'], {}).get(channel['type'], False)
    return page


@signed_in
def update_preference(request, member, kind):
    """Switches one channel of one notification or newsletter (body: its type, channelType, enabled)."""
    body = request.body if isinstance(request.body, dict) else {}
    kept = member_state(request, member)['preferences']
    if kind == 'notifications':
        group = kept['notifications'].get(body.get('notificationType'))
    else:
        group = kept['newsletters'].get(body.get('newsLetterType'))
    channel = body.get('channelType')
    if group is None or channel not in group or not isinstance(body.get('enabled'), bool):
        return error(400, data(request)['messages']['badPreference'])
    with request.lock:
        group[channel] = body['enabled']
    return {'result': 'success'}


@signed_in
def unsubscribe_all(request, member):
    kept = member_state(request, member)['preferences']
    with request.lock:
        for groups in (kept['notifications'], kept['newsletters']):
            for channels in groups.values():
                for channel in channels:
                    channels[channel] = False
    return {'result': 'success'}


# -- the HMC (add a car) wizard ----------------------------------------------------------------------------------

def hmc_first_page(request):
    """The wizard's first step: which make."""
    hmc = data(request)['hmc']
    return dict(hmc['pages']['make'], options=hmc['makes'])


def hmc_answer(request, step):
    """A step's answers (JSON body): the next step, filled from them; an unknown answer is refused."""
    hmc = data(request)['hmc']
    answers = request.body if isinstance(request.body, dict) else {}
    if step == 'model':
        models = hmc['models'].get(answers.get('make', ''))
        if models is None:
            return error(400, hmc['messages']['make'])
        page = fill(hmc['pages']['model'], make=answers['make'])
        page['options'] = models
    elif step == 'odometer':
        spec = answers.get('spec', '')
        if spec not in data(request)['specs']:
            return error(400, hmc['messages']['model'])
        # its field stands in a form group, where the app (version 5.16 on: the manifest names 7.6.7.2) reads it
        page = fill(hmc['pages']['odometer'], spec=spec, title=car_title(data(request)['specs'][spec]))
    else:
        return error(404, 'not found: ' + step)
    return {'actionType': 'showPage', 'page': page}


ROUTES = [
    ('GET', r'^/myaccount/account/api/v1/account$', account_page),
    ('GET', r'^/myaccount/account/api/v1/account/greet$', greet),
    ('GET', r'^/myaccount/account/api/v1/onboarding/([^/]+)$', onboarding),
    ('GET', r'^/myaccount/account/api/v1/terms/([^/]*)$', terms),
    ('GET', r'^/myaccount/account/api/v1/benefits$', benefits),
    ('GET', r'^/myaccount/account/api/v1/web-view-url$', web_view_url),
    ('GET', r'^/myaccount/account/api/v1/barcode$', barcode),
    ('GET', r'^/myaccount/account/api/v1/fuel-card$', fuel_card),
    ('GET', r'^/myaccount/account/api/v1/vehicles$', vehicles),
    ('GET', r'^/myaccount/account/api/v1/vehicle/([^/]+)/questionnaire$', questionnaire),
    ('GET', r'^/myaccount/account/api/v1/questionnaire/location/options$', location_options),
    ('POST', r'^/myaccount/account/api/v1/(vehicle/[^/]+/questionnaire/\w+)$', questionnaire_step),
    ('GET', r'^/myaccount/member-vehicles/api/v1/garage-page$', garage_page),
    ('GET', r'^/myaccount/member-vehicles/api/v1/manage-page$', manage_page),
    ('GET', r'^/myaccount/member-vehicles/api/v1/insights/([^/]+)$', vehicle_page),
    ('GET', r'^/member-vehicles/api/v1/vehicle-page/([^/]+)$', vehicle_page),
    ('GET', r'^/myaccount/member-vehicles/api/v1/vehicle/([^/]+)/edit$', edit_page),
    ('PUT', r'^/myaccount/member-vehicles/api/v1/vehicle/update$', update_vehicle),
    ('DELETE', r'^/myaccount/member-vehicles/api/v1/vehicle/([^/]+)/remove$', remove_vehicle),
    ('PUT', r'^/myaccount/member-vehicles/api/v1/vehicle/([^/]+)/primary$', set_primary),
    ('POST', r'^/myaccount/member-vehicles/api/v1/vehicle/add$', add_vehicle),
    ('GET', r'^/myaccount/member-vehicles/api/v1/vehicle/update-odometer-page/([^/]+)$', odometer_page),
    ('POST', r'^/myaccount/member-vehicles/api/v1/vehicle/([^/]+)/update-odometer/([^/]*)$', update_odometer),
    ('GET', r'^/myaccount/preferences/api/v1/preferences$', preferences),
    ('PUT', r'^/myaccount/preferences/api/v1/(notifications|newsletters)$', update_preference),
    ('DELETE', r'^/myaccount/preferences/api/v1/preferences$', unsubscribe_all),
    ('GET', r'^/hmc/add-car/make$', hmc_first_page),
    ('POST', r'^/hmc/add-car/(\w+)$', hmc_answer),
]
