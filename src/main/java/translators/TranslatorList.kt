/*
 * Wraps a list of Translator instances in a single object.
 */
package translators

import dA.Translator

class TranslatorList(val translators: List<Translator>)
