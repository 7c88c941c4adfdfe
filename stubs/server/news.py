"""The stand-in back end's news part (see server.py): the editorial silo's listing and sort methods, each
article, and the server-driven (Merlin) generic pages with their forms, from data.json's "news" key.

    GET  /base/{tenant}/{apiVersion}/editorial/listing      the articles for the tenant that the predicate (p)
                                                           picks, in the sort (sb) of the sort methods, paged by
                                                           ni items from offset po (else page pg)
    GET  /base/{tenant}/{apiVersion}/editorial/sortmethods  the editorial sort methods, members-only ones selected
    GET  /base/{tenant}/{apiVersion}/editorial/refinement   the news search's refinement (the articles' category),
                                                           with the category the predicate holds (p)
    GET  /base/{tenant}/{apiVersion}/editorial/select       the articles' categories, each with its count and predicate
    GET  /merlin/editorial/details/{networkId}             an article as a Merlin page, with a button to each generic
                                                           page it links and to its web page (webLink), then an ad
                                                           slot; a members-only article answers 401 unless the call
                                                           carries a signed-in member
    GET  /merlin/generic/pages/{name}                      a generic page (MerlinDataListData): a Stack of its Heading,
                                                           Text and Form, the form's fields filled from the client
                                                           store that the call's x-csn-client-store header carries
    POST /merlin/generic/pages/{name}                      the form's post-back: 422 naming the first required field
                                                           left empty, else the submission is kept and the page's next
                                                           page answers
"""
import math
import re

from server import for_tenant

PREDICATE_TERM = re.compile(r'\(([A-Za-z]+)\.([^.()]+)\.\)')


def articles_for(request, tenant):
    return [a for a in request.data['news']['articles'] if for_tenant(a, tenant)]


def picked(article, predicate):
    """Whether the article meets every (Field.Value.) term of the predicate (an empty one picks all)."""
    for field, value in PREDICATE_TERM.findall(predicate or ''):
        have = {k.lower(): v for k, v in article.items()}.get(field.lower())
        if str(have).lower() != value.lower():
            return False
    return True


def sort_method(request, value):
    methods = request.data['news']['sortMethods']
    return next((m for m in methods if m['value'] == value), None) or next(m for m in methods if m.get('default'))


def card(article):
    """An article as a listing row (ResultItemData)."""
    return {'networkId': article['networkId'], 'headline': article['headline'],
            'subHeading': article['subHeading'], 'dateAvailable': article['dateText'],
            'authorName': article['authorName'], 'listingType': 'editorial',
            'category': {'text': article['category']}, 'photos': article.get('photos', [])}


def listing(request, tenant, api_version):
    method = sort_method(request, request.arg('sb'))
    found = [a for a in articles_for(request, tenant) if picked(a, request.arg('p'))]
    found.sort(key=lambda a: a[method['field']], reverse=method.get('descending', False))
    per_page = int(request.arg('ni') or 18)
    page = int(request.arg('pg') or 1)
    offset = int(request.arg('po')) if request.arg('po') else (page - 1) * per_page
    total_pages = math.ceil(len(found) / per_page)
    return {'searchContext': {'pageNum': page, 'totalPages': total_pages, 'maxItemsPerPage': per_page,
                              'recordOffset': offset, 'numOfItem': len(found[offset:offset + per_page]),
                              'totalRecords': len(found), 'sortKey': method['value'],
                              'predicate': request.arg('p'), 'hasMorePages': page < total_pages,
                              'resultsTitle': '%d articles' % len(found)},
            'results': [card(a) for a in found[offset:offset + per_page]]}


def text(value, variant='body'):
    return {'type': 'Text', 'value': value, 'variant': variant}


def article_page(request, network_id):
    """An article as a Merlin page: its headline, sub-heading, author and date, then its paragraphs."""
    article = next((a for a in request.data['news']['articles'] if a['networkId'] == network_id), None)
    if article is None:
        return 404, {'message': 'No article ' + network_id}
    if article.get('membersOnly') and request.member() is None:
        return 401, {'message': 'Sign in to read this article'}
    children = [{'type': 'Heading', 'id': 'headline', 'variant': 'heading-medium',
                 'children': [text(article['headline'], 'heading-medium')]},
                text(article['subHeading'], 'subtitle'),
                text('%s · %s' % (article['authorName'], article['dateText']), 'caption')]
    children += [text(paragraph) for paragraph in article['body']]
    for name in article.get('pages', []):
        page = request.data['news']['pages'][name]
        children.append({'type': 'Button', 'id': name, 'label': page['link'], 'variant': 'primary',
                         'action': {'type': 'NavigateAction', 'key': 'generic',
                                    'data': {'id': name, 'targetUrl': page_url(request, name), 'method': 'GET'}}})
    if article.get('webLink'):
        children.append({'type': 'Button', 'id': 'web-link', 'label': article['webLink']['label'], 'variant': 'secondary',
                         'action': {'type': 'NavigateAction', 'key': 'webLink', 'data': {'url': article['webLink']['url']}}})
    # the page's rows are the root's children: the article's side margins are an inner stack's padding
    children = [{'type': 'Stack', 'id': network_id + '-content', 'spacing': 'md', 'children': children,
                 'padding': {'xs': 'lg'}, 'paddingRight': {'xs': 'lg'}, 'paddingTop': {'xs': 'lg'}}]
    # an ad slot last, which the app loads through its ad SDK (a stand-in that answers no fill)
    ad = request.data['news']['ad']
    children.append({'type': 'GamAd', 'id': 'ad-' + network_id, 'provider': 'gam', 'variant': 'in-page',
                     'gamId': ad['adPath'], 'dataAdPath': ad['adPath'], 'dataAdTags': {'category': article['category']},
                     'dataAdSizes': {'xs': [{'width': ad['width'], 'height': ad['height']}]}})
    return {'root': {'type': 'Stack', 'id': network_id, 'spacing': 'md', 'children': children},
            'nav': [],
            'metaData': [{'type': 'TrackingMetaData', 'key': 'tracking/page/title', 'value': article['headline']}]}


def page_url(request, name):
    """Where a generic page is: the app calls these URLs as they are, on this server."""
    return '%s/merlin/generic/pages/%s' % (request.base(), name)


def client_store(request):
    """The client store the app sends: "key=value" entries joined by ";" (empty when it has none)."""
    entries = (request.headers.get('x-csn-client-store') or '').split(';')
    return dict(entry.split('=', 1) for entry in entries if '=' in entry)


def generic_page(request, name, store=None):
    page = request.data['news']['pages'].get(name)
    if page is None:
        return 404, {'message': 'No page ' + name}
    # a heading in one of the app's type styles (TypographyDictionary; an unknown name draws body text)
    children = [{'type': 'Heading', 'id': name + '-heading', 'variant': 'heading-medium',
                 'children': [text(page['heading'], 'heading-medium')]},
                text(page['text'])]
    form = page.get('form')
    if form:
        fields = [{'type': 'TextField', 'id': f['id'], 'label': f['label'], 'placeholder': f.get('placeholder'),
                   'value': (store or {}).get(f['id'], ''),
                   'validations': [{'type': 'RegexValidation', 'regex': f.get('pattern', '.+'),
                                    'errorMessage': f['errorMessage']}] if f.get('required') else []}
                  for f in form['fields']]
        fields.append({'type': 'Button', 'id': form['id'] + '-submit', 'label': form['submit'], 'variant': 'primary',
                       'action': {'type': 'FormSubmitAction', 'key': 'submit',
                                  'data': {'id': form['id'], 'formId': form['id']}}})
        children.append({'type': 'Form', 'id': form['id'], 'postBackUrl': page_url(request, name), 'postBack': name,
                         'child': {'type': 'Stack', 'spacing': 'md', 'children': fields}})
    # the page's rows are the root's children (MerlinDataListMapper), so its side margins are an inner stack's padding
    content = {'type': 'Stack', 'id': name + '-content', 'spacing': 'md', 'children': children,
               'padding': {'xs': 'lg'}, 'paddingRight': {'xs': 'lg'}, 'paddingTop': {'xs': 'lg'}}
    return {'root': {'type': 'Stack', 'id': name, 'spacing': 'md', 'children': [content]},
            'nav': [], 'partials': None, 'scopes': [],
            'metaData': [{'type': 'KeyValueMetaData', 'key': 'ScreenId', 'value': name}]}


def show_page(request, name):
    return generic_page(request, name, client_store(request))


def submit_page(request, name):
    """The form's post-back ({"id", "data": {field: {"newValue"}}, "formPostBack"}): checks the required fields,
    keeps the values and answers the next page."""
    page = request.data['news']['pages'].get(name)
    if page is None or 'form' not in page:
        return 404, {'message': 'No form on ' + name}
    body = request.body if isinstance(request.body, dict) else {}
    values = {k: (v or {}).get('newValue', '') for k, v in (body.get('data') or {}).items()}
    for field in page['form']['fields']:
        if field.get('required') and not values.get(field['id'], '').strip():
            return 422, {'message': field['errorMessage'], 'errors': [{'field': field['id'], 'message': field['errorMessage']}]}
    with request.lock:
        request.state.setdefault('news', {}).setdefault('submissions', []).append({'page': name, 'values': values})
    return generic_page(request, page['form']['next'])


def sort_methods(request, tenant, api_version):
    # the app reads "selected" as members-only: a signed-out user's tap asks for the "sort" sign-up prompt
    return {'result': [{'label': m['label'], 'value': m['value'], 'selected': bool(m.get('membersOnly'))}
                       for m in request.data['news']['sortMethods']],
            'tracking': {}}


def category_of(predicate):
    return {k.lower(): v for k, v in PREDICATE_TERM.findall(predicate or '')}.get('category')


def refinement(request, tenant, api_version):
    """The news search's one refinement, the category; Show N articles lists what the predicate picks."""
    predicate, chosen = request.arg('p'), category_of(request.arg('p'))
    item = {'name': 'Category', 'displayName': 'Category', 'trackingName': 'category', 'nodeType': 'aspect',
            'refine': {'aspect': 'Category', 'query': ''}, 'action': ''}
    if chosen:
        item['values'] = [{'name': chosen, 'displayName': 'Category', 'value': chosen, 'isSelected': True, 'action': ''}]
    count = len([a for a in articles_for(request, tenant) if picked(a, predicate)])
    return {'title': 'Filter news', 'result': [item],
            'searchContext': {'predicate': predicate, 'totalRecords': count, 'numOfItem': count},
            # the picker's search field filters the categories
            'searchTextFields': [{'name': 'Category', 'type': 'filter', 'placeholderText': 'Search categories',
                                  'noResultsText': 'No categories match'}],
            'doneButton': {'title': 'Show %d articles' % count,
                           'action': {'actionType': 'showListing', 'silo': 'editorial', 'predicate': predicate or None}}}


def select(request, tenant, api_version):
    """The articles' categories, each with how many articles it has and the predicate that picks it."""
    articles, chosen = articles_for(request, tenant), category_of(request.arg('p'))
    values = [{'name': c, 'displayName': c, 'value': c, 'count': len([a for a in articles if a['category'] == c]),
               'isSelected': c == chosen, 'action': '(Category.%s.)' % c}
              for c in sorted({a['category'] for a in articles})]
    return {'result': [{'name': 'Category', 'displayName': 'Category', 'title': 'Select category',
                        'isMultiSelect': False, 'refine': {'aspect': 'Category', 'query': request.arg('sq')},
                        'action': '', 'values': values}],
            'searchContext': {'predicate': request.arg('p')}}


ROUTES = [
    ('GET', r'^/base/([^/]+)/([^/]+)/editorial/listing$', listing),
    ('GET', r'^/base/([^/]+)/([^/]+)/editorial/sortmethods$', sort_methods),
    ('GET', r'^/base/([^/]+)/([^/]+)/editorial/refinement$', refinement),
    ('GET', r'^/base/([^/]+)/([^/]+)/editorial/select$', select),
    ('GET', r'^/merlin/editorial/details/([^/]+)$', article_page),
    ('GET', r'^/merlin/generic/pages/([^/]+)$', show_page),
    ('POST', r'^/merlin/generic/pages/([^/]+)$', submit_page),
]
