"""The stand-in back end's buying part (see server.py): search and refine, make and model, location, the
listing and its sort methods, computed from data.json's "buying" key.

A predicate is the search the app carries between the screens, e.g. "(And.Make.Toyota._.Location.Sydney.)":
terms "Aspect.Value" joined by "._.", inside "(And." and ".)"; the empty predicate finds every listing.

    GET /base/{tenant}/{v}/{silo}/refinement?p=            the refinements of the search (make, model,
                                                           location), each with what the search holds
    GET /base/{tenant}/{v}/{silo}/select?sa=&sq=&p=        the values of one aspect (the makes, the models of
                                                           the chosen make, the places), each with its predicate
    GET /base/{tenant}/{v}/stock/location-search?searchText=&p=   the places whose name, state or post code
                                                           starts with the text, each with its predicate
    GET /base/postcode/{v}?lat=&lon=                       the post code of the nearest place
    GET /base/distance-between/{v}?postcode1=&postcode2=   the distance between two post codes' places
    GET /base/{tenant}/{v}/{silo}/listing?p=&sb=&pg=&ni=   the listings that match the predicate, sorted by sb,
                                                           one page of ni (v2: with an ad slot after every few);
                                                           a card the signed-in member saved is marked isSaved
    GET /base/{tenant}/{v}/{silo}/sortmethods              the sort methods, none members-only ("selected")
    POST /config/?group={silo}&events=&q=&sort=            the Merlin results page (a saved search's listing): the
                                                           listings that match the predicate (q, else the body's
                                                           groupPostBack), sorted by sort, as title and cards, under
                                                           a top bar named after the member's saved search; each
                                                           card's title holds its heart
    POST /config/?group=saved-items                        a heart's form: the car (the body's "saved-items"
                                                           postBack) saved for the member, or unsaved if it was;
                                                           answers the car's heart as a partial (its partial id)
    GET /base|config/{tenant}/{v}/signup?context=          the sign-up prompt a signed-out user gets for that
                                                           context (saveSearch: the results' Save; saveItem: a
                                                           card's heart; sort: a members-only sort method)
"""
import importlib
import math
import re

ASPECTS = ['Make', 'Model', 'Location']


def buying(request):
    return request.data['buying']


def parse(predicate):
    """{aspect: value} of a predicate; "" or an unknown shape is the empty search."""
    predicate = (predicate or '').strip()
    match = re.match(r'^\(And\.(.*)\.\)$', predicate)
    terms = {}
    if match:
        for term in match.group(1).split('._.'):
            aspect, _, value = term.partition('.')
            if aspect and value:
                terms[aspect] = value
    return terms


def build(terms):
    parts = ['%s.%s' % (a, terms[a]) for a in ASPECTS if terms.get(a)]
    return '(And.%s.)' % '._.'.join(parts) if parts else ''


def with_term(terms, aspect, value):
    """The predicate with aspect set to value (None drops it); a new make drops the model."""
    changed = dict(terms)
    if value is None:
        changed.pop(aspect, None)
    else:
        changed[aspect] = value
    if aspect == 'Make' and terms.get('Make') != value:
        changed.pop('Model', None)
    return build(changed)


def place_of(request, name):
    return next((p for p in buying(request)['places'] if p['name'].lower() == (name or '').lower()), None)


def in_location(listing, location):
    """A listing is in a place when its suburb or its state is one of the places ("Sydney|Perth")."""
    where = (listing['location']['suburb'].lower(), listing['location']['state'].lower())
    return any(place.lower() in where for place in location.split('|'))


def matches(listing, terms, skip=None):
    for aspect, value in terms.items():
        if aspect == skip:
            continue
        if aspect == 'Make' and listing['make'] != value:
            return False
        if aspect == 'Model' and listing['model'] != value:
            return False
        if aspect == 'Location' and not in_location(listing, value):
            return False
    return True


def found(request, terms, skip=None):
    return [l for l in buying(request)['listings'] if matches(l, terms, skip)]


def tracking(page_name, **attributes):
    return {'ga5': {'event': 'page_view', 'attributes': dict(attributes, pageName=page_name)}}


def search_context(request, silo, terms, **more):
    listings = found(request, terms)
    context = {'predicate': build(terms), 'totalRecords': len(listings), 'numOfItem': len(listings),
               'searchTitle': title_of(terms), 'tracking': tracking('search', silo=silo)}
    context.update(more)
    return context


def title_of(terms):
    words = [terms[a] for a in ('Make', 'Model') if terms.get(a)]
    title = ' '.join(words) + ' cars' if words else 'Cars'
    return title + (' in ' + terms['Location'] if terms.get('Location') else '') + ' for sale'


def refinement(request, tenant, version, silo):
    terms = parse(request.arg('p'))
    result = []
    for aspect in ASPECTS:
        if aspect == 'Model' and not terms.get('Make'):
            continue
        item = {'name': aspect, 'displayName': aspect, 'trackingName': aspect.lower(), 'nodeType': 'aspect',
                'refine': {'aspect': aspect, 'query': build({k: v for k, v in terms.items() if k != aspect})},
                'action': with_term(terms, aspect, None)}
        if terms.get(aspect):
            item['values'] = [{'name': terms[aspect], 'displayName': aspect, 'value': terms[aspect],
                               'isSelected': True, 'action': with_term(terms, aspect, None)}]
        result.append(item)
    count = len(found(request, terms))
    return {'title': 'Search', 'result': result,
            'searchContext': search_context(request, silo, terms),
            # the pickers' search fields: Make and Model filter their lists, Location searches for places
            'searchTextFields': [{'name': a, 'type': 'filter', 'placeholderText': 'Search %ss' % a.lower(),
                                  'noResultsText': 'No %ss match' % a.lower()} for a in ('Make', 'Model')]
                                + [{'name': 'Location', 'type': 'location', 'placeholderText': 'Suburb, state or post code',
                                    'noResultsText': 'No places match'}],
            'doneButton': {'title': 'Show %d results' % count,
                           'action': {'actionType': 'showListing', 'silo': silo, 'predicate': build(terms) or None}},
            'dismissTracking': tracking('search_dismiss', silo=silo)}


def select(request, tenant, version, silo):
    aspect, terms = request.arg('sa'), parse(request.arg('p'))
    if aspect == 'Location':
        names = [p['name'] for p in buying(request)['places']]
    else:
        key = aspect.lower()
        # the names found by the search without the aspect (a make's without its model, which a new make drops)
        names = sorted({l[key] for l in found(request, parse(with_term(terms, aspect, None))) if key in l})
    chosen = (terms.get(aspect) or '').split('|')
    values = []
    for name in names:
        count = len(found(request, dict(terms, **{aspect: name}), skip=None if aspect != 'Make' else 'Model'))
        values.append({'name': name, 'displayName': name, 'value': name, 'count': count,
                       'isSelected': name in chosen, 'action': with_term(terms, aspect, name)})
    if not values:
        return {'result': [], 'searchContext': search_context(request, silo, terms)}
    group = {'name': aspect, 'displayName': aspect, 'title': 'Select ' + aspect.lower(),
             'isMultiSelect': False, 'refine': {'aspect': aspect, 'query': request.arg('sq')},
             'action': with_term(terms, aspect, None), 'values': values}
    if aspect == 'Location':
        # several places may be chosen: the app joins the chosen values into the placeholder
        group.update(isMultiSelect=True, actionPlaceHolder=with_term(terms, aspect, '<!>'),
                     joinOperatorStart='', joinOperatorJoin='|', joinOperatorEnd='')
    return {'result': [group],
            'searchContext': search_context(request, silo, terms),
            'backTracking': tracking('select_back', aspect=aspect)}


def location_search(request, tenant, version):
    text, terms = request.arg('searchText').strip().lower(), parse(request.arg('p'))
    places = buying(request)['places']
    if text:
        hits = [p for p in places if p['name'].lower().startswith(text) or p['state'].lower().startswith(text)
                or p['postcode'].startswith(text)]
    else:
        # a search near a position: the places nearest to it
        lat, lon = float(request.arg('latitude', '0') or 0), float(request.arg('longitude', '0') or 0)
        hits = sorted(places, key=lambda p: distance((lat, lon), (p['lat'], p['lon'])))[:3] if (lat or lon) else []
    return {'result': [{'name': p['name'], 'displayName': '%s %s %s' % (p['name'], p['state'], p['postcode']),
                        'nodeType': 'aspect', 'trackingName': 'location', 'isMultiSelect': False,
                        'action': with_term(terms, 'Location', p['name'])} for p in hits],
            'tracking': tracking('location_search')}


def distance(a, b):
    """Kilometres between two (lat, lon) points."""
    la1, lo1, la2, lo2 = map(math.radians, (a[0], a[1], b[0], b[1]))
    h = math.sin((la2 - la1) / 2) ** 2 + math.cos(la1) * math.cos(la2) * math.sin((lo2 - lo1) / 2) ** 2
    return 6371 * 2 * math.asin(math.sqrt(h))


def postcode(request, version):
    try:
        here = (float(request.arg('lat')), float(request.arg('lon')))
    except ValueError:
        return 400, {'message': 'lat and lon are required'}
    nearest = min(buying(request)['places'], key=lambda p: distance(here, (p['lat'], p['lon'])))
    return {'postcode': nearest['postcode']}


def distance_between(request, version):
    places = {p['postcode']: p for p in buying(request)['places']}
    one, two = places.get(request.arg('postcode1')), places.get(request.arg('postcode2'))
    if not one or not two:
        return 404, {'message': 'unknown post code'}
    km = round(distance((one['lat'], one['lon']), (two['lat'], two['lon'])))
    return {'distanceDalsaVo': [{'value': '%d km from %s %s' % (km, one['name'], one['postcode'])}]}


SORTS = {
    'featured': ('Featured', lambda l: l['listed'], True),
    'price-asc': ('Price (low to high)', lambda l: l['price'], False),
    'price-desc': ('Price (high to low)', lambda l: l['price'], True),
    'year-desc': ('Year (newest first)', lambda l: l['year'], True),
    'odometer-asc': ('Kilometres (lowest first)', lambda l: l['odometer'], False),
}


def sort_methods(request, tenant, version, silo):
    # the app reads a method's "selected" as members-only (a signed-out user's tap asks for the "sort" sign-up
    # prompt); none of these is, and the chosen one is the sort the results screen holds
    return {'result': [{'label': label, 'value': value, 'selected': False}
                       for value, (label, _, _) in SORTS.items()],
            'tracking': tracking('sort_methods', silo=silo)}


def money(amount):
    return '${:,}'.format(amount)


def is_saved(request, listing):
    """Whether the signed-in member saved the car (its heart draws filled)."""
    member = request.member()
    return bool(member) and listing['networkId'] in member.get('savedItems', [])


def result_item(request, listing):
    # the photos at this stand-in's own address, as the details name them (details.photo_url)
    photos = [importlib.import_module('details').photo_url(request, url) for url in listing['photos']]
    return {
        'networkId': listing['networkId'], 'title': listing['title'], 'displayTitle': listing['title'],
        'headline': listing['title'],
        'subHeading': listing['seller']['name'], 'photos': photos, 'mainPhoto': photos[0],
        'displayPrice': {'price': money(listing['price']), 'preInfo': listing.get('priceInfo', ''), 'postInfo': ''},
        'displayLocation': '%s %s' % (listing['location']['suburb'], listing['location']['state']),
        'displaySuburb': listing['location']['suburb'],
        'keyDetails': ['{:,} km'.format(listing['odometer']), listing['body'], listing['transmission'], listing['fuel']],
        'listingType': 'stock',
        'gcAction': {'actionType': 'showItemDetails', 'id': listing['networkId'], 'silo': listing['silo']},
        'isSaved': is_saved(request, listing),
    }


def canonical(predicate, silo):
    """The query a saved search keeps: the predicate, or for the unrefined search one naming only its silo
    (an aspect the listing does not filter on, so it still finds every listing)."""
    return predicate or '(And.Silo.%s.)' % silo


def listing(request, tenant, version, silo):
    terms = parse(request.arg('p'))
    sort = request.arg('sb') if request.arg('sb') in SORTS else 'featured'
    _, key, descending = SORTS[sort]
    items = sorted(found(request, terms), key=key, reverse=descending)
    size = int(request.arg('ni') or 0) or 12
    page = max(int(request.arg('pg') or 1), 1)
    pages = max((len(items) + size - 1) // size, 1)
    shown = [result_item(request, l) for l in items[(page - 1) * size: page * size]]
    title, predicate = title_of(terms), build(terms)
    answer = {'searchContext': search_context(request, silo, terms, pageNum=page, maxItemsPerPage=size,
                                              totalPages=pages, hasMorePages=page < pages, sortKey=sort,
                                              resultsTitle='%d %s' % (len(items), title),
                                              suggestedSavedSearchName=title, canonicalQuery=canonical(predicate, silo)),
              'tracking': tracking('listing', silo=silo, predicate=predicate), 'results': shown}
    if version == 'v2':
        # the second version draws the page from its sections, its title first, and offers its actions
        answer['items'] = ([{'sectionType': 'listingResultHeader', 'title': '%d %s' % (len(items), title)}] if page == 1
                           else []) + with_ads(request, [dict(item, sectionType='stockListingItemV1') for item in shown], terms)
        answer['actions'] = {'sort': {'sortKey': sort},
                             'saveSearch': {'suggestedSavedSearchName': title,
                                            'canonicalQuery': canonical(predicate, silo)},
                             'share': {'title': title, 'subject': title,
                                       'text': '%s: %d cars' % (title, len(items)),
                                       'url': 'https://www.vehiclemarket.example/cars/?q=' + predicate}}
    return answer


def merlin_text(value, variant='body'):
    return {'type': 'Text', 'value': value, 'variant': variant}


def heart_id(listing):
    """The partial id of a card's heart: the save's answer replaces that heart by it."""
    return 'saved-items:' + listing['networkId']


def merlin_heart(request, listing):
    """A card's heart, as the app reads it: the "saved-items" icon button of the card's title, drawn in the accent
    colour when the member saved the car, whose form action posts the car to the saved-items group; it sits in a
    stack named by the car's partial id, which the save's answer replaces."""
    return {'type': 'Stack', 'partialId': heart_id(listing), 'verticalAlignment': 'center', 'children': [
        {'type': 'IconButton', 'id': 'saved-items', 'size': 'medium',
         'child': {'type': 'Icon', 'source': 'save',
                   'color': 'accentdefault' if is_saved(request, listing) else 'foregroundextrasubtle'},
         'action': {'type': 'FormSubmitAction', 'key': 'FormSubmitAction',
                    'data': {'id': 'saved-items', 'postBack': listing['networkId'],
                             'postBackUrl': request.base() + '/config/?group=saved-items'}}}]}


def merlin_save_item(request):
    """A heart's form: the car saved for the signed-in member, or unsaved when they had saved it; the answer holds
    the car's heart as drawn now (a partial under the car's partial id, which the app puts in place of the old one)
    and its metadata names the car's saved state."""
    member = request.member()
    if not member:
        return 401, {'message': 'sign in to save a car'}
    body = request.body if isinstance(request.body, dict) else {}
    network_id = ((body.get('data') or {}).get('saved-items') or {}).get('postBack')
    listing = next((l for l in buying(request)['listings'] if l['networkId'] == network_id), None)
    if not listing:
        return 404, {'message': 'no such listing'}
    with request.lock:
        saved = member.setdefault('savedItems', [])
        now_saved = network_id not in saved
        if now_saved:
            saved.append(network_id)
        else:
            saved.remove(network_id)
    return {'partials': {heart_id(listing): merlin_heart(request, listing)},
            'metaData': [{'type': 'KeyValueMetaData', 'key': 'item/save-state/is-saved',
                          'value': 'true' if now_saved else 'false'}]}


def saved_search_name(request, predicate, terms):
    """The name the member saved this search under, else the search's own title."""
    member = request.member() or {}
    kept = next((s for s in member.get('savedSearches', []) if s.get('searchContext') == predicate), None)
    return kept['name'] if kept else title_of(terms)


def merlin_listing(request):
    """The Merlin results page (PageModel): its root a PageFlowStack of the title and a DalsaNo of ListingCards, each
    card opening the car's details and its title holding its heart; the search is q, or the predicate the listing
    keeps (the body's groupPostBack); its top bar (the app adds the back chevron) names the search."""
    if request.arg('group') == 'refinements':
        return 404, {'message': 'not found: the refinements page'}
    if request.arg('group') == 'saved-items':
        return merlin_save_item(request)
    body = request.body if isinstance(request.body, dict) else {}
    predicate = request.arg('q') or body.get('groupPostBack') or ''
    terms = parse(predicate)
    sort = request.arg('sort') if request.arg('sort') in SORTS else 'featured'
    _, key, descending = SORTS[sort]
    items = sorted(found(request, terms), key=key, reverse=descending)
    cards = [{'type': 'ListingCard', 'id': l['networkId'],
              'action': {'type': 'NavigateAction', 'key': 'showItemDetails',
                         'data': {'itemId': l['networkId'], 'silo': l['silo']}},
              'title': {'type': 'Stack', 'margin': 'horizontal', 'size': 'full', 'verticalAlignment': 'center',
                        'children': [merlin_text(l['title'], 'title2'), merlin_heart(request, l)]},
              'price': merlin_text(money(l['price']), 'title2'),
              'priceInfo': merlin_text(l.get('priceInfo', ''), 'caption'),
              'keyDetailsTexts': ['{:,} km'.format(l['odometer']), l['body'], l['transmission'], l['fuel']],
              'sellerTitle': merlin_text(l['seller']['name']),
              'sellerSubtitle': merlin_text('%s %s' % (l['location']['suburb'], l['location']['state']), 'caption'),
              'isSaved': is_saved(request, l)} for l in items]
    title = '%d %s' % (len(items), title_of(terms))
    return {'root': {'type': 'PageFlowStack', 'id': 'search-results', 'children': [
        merlin_text(title, 'title1'), {'type': 'DalsaNo', 'id': 'results', 'children': cards}]},
        'nav': [{'type': 'AppNavigationBar', 'variant': 'top', 'title': saved_search_name(request, predicate, terms)}],
        'metaData': [{'type': 'TrackingMetaData', 'key': 'tracking/page/title', 'value': title}]}


def with_ads(request, cards, terms):
    """The cards with an ad slot after every data.json "ad" "every" of them: a "doubleClickAd" section, which the app
    loads through its ad SDK (a stand-in that answers no fill)."""
    ad, items = buying(request)['ad'], []
    for number, card in enumerate(cards, 1):
        items.append(card)
        if number % ad['every'] == 0:
            items.append({'sectionType': 'doubleClickAd', 'adUnits': ad['adUnits'], 'width': ad['width'],
                          'height': ad['height'], 'adTags': {'make': terms.get('Make', '')}})
    return items


def signup(request, tenant, version):
    prompt = buying(request)['prompts'].get(request.arg('context'))
    return prompt if prompt else (404, {'message': 'no prompt for that context'})


ROUTES = [
    ('GET', r'^/(?:base|config)/([^/]+)/([^/]+)/signup$', signup),
    ('POST', r'^/config/?$', merlin_listing),
    ('GET', r'^/base/([^/]+)/([^/]+)/stock/location-search$', location_search),
    ('GET', r'^/base/postcode/([^/]+)$', postcode),
    ('GET', r'^/base/distance-between/([^/]+)$', distance_between),
    # the editorial silo's refinement, select, listing and sort methods are news.py's
    ('GET', r'^/base/([^/]+)/([^/]+)/((?!editorial/)[^/]+)/refinement$', refinement),
    ('GET', r'^/base/([^/]+)/([^/]+)/((?!editorial/)[^/]+)/select$', select),
    ('GET', r'^/base/([^/]+)/([^/]+)/((?!editorial/)[^/]+)/listing$', listing),
    ('GET', r'^/base/([^/]+)/([^/]+)/((?!editorial/)[^/]+)/sortmethods$', sort_methods),
]
