/*
 * Stores words as a trie, split into keys by the given separate function, then groups words under
 * shared prefixes. insertWord walks or creates one node per key and marks the last node as a word.
 * groupWordsByPrefix finds nodes with word children, filters and counts those children, and maps
 * each node's full text to its children's full texts. Full text joins keys with no separator, so
 * keys must keep their own delimiters.
 */
package com.jalsalin.mobile.shared.utils

internal class WordTrie(
    private val separate: (String) -> List<String>,
) {
    private val root = TrieNode(null, "")

    fun insertWord(word: String) {
        val keys = separate(word)

        var node = root
        for (key in keys) {
            // getOrPut reuses existing nodes, so shared prefixes share a path and reinserting a
            // word changes nothing.
            node = node.children.getOrPut(key) { TrieNode(node, key) }
        }

        node.isWord = true
    }

    fun groupWordsByPrefix(
        childrenSizeLimit: Int,
        isSuffixValid: ((String) -> Boolean)? = null,
    ): Map<String, List<String>> {
        // With words "a.", "a.b" and "a.c" split after each "." and a limit of 2, this gives "a."
        // mapped to ["a.b", "a.c"]; the prefix node need not be a word itself.
        val groups =
            collectWordNodes(root)
                .map { wordNode ->
                    wordNode to
                        wordNode.wordChildren.let { children ->
                            // isSuffixValid is checked against the child's own key only.
                            if (isSuffixValid == null) children else children.filter { isSuffixValid(it.key) }
                        }
                }
                .filter { it.second.size >= childrenSizeLimit }
                .associate {
                    val key = it.first.fullKey
                    val value = it.second.map { wordNode -> wordNode.fullKey }.sorted()
                    key to value
                }

        // Words directly under the root are skipped by collectWordNodes, which ignores the empty root key
        val rootEntry =
            if (childrenSizeLimit < 1 && root.key.isEmpty()) {
                root.wordChildren.associate { it.key to listOf(it.fullKey) }
            } else {
                mapOf()
            }
        return groups + rootEntry
    }

    private fun collectWordNodes(node: TrieNode): List<TrieNode> {
        val entries = mutableListOf<TrieNode>()
        // Only direct children count, and the root is excluded by its empty key.
        if (hasWords(node) && node.key.isNotEmpty()) {
            entries += node
        }
        for (child in node.children.values) {
            entries += collectWordNodes(child)
        }
        return entries
    }

    private fun hasWords(node: TrieNode): Boolean {
        return node.children.values.any { it.isWord }
    }

    private fun describeNode(
        node: TrieNode,
        depth: Int,
    ): String {
        return buildString {
            append(" ".repeat(depth))
            append(node.key.ifEmpty { "<root>" })
            if (node.isWord) {
                append(" *")
            }
            append("\n")

            for (child in node.children.values) {
                append(describeNode(child, depth + 1))
            }
        }
    }

    override fun toString(): String {
        return describeNode(root, 0)
    }

    private data class TrieNode(
        val parent: TrieNode?,
        val key: String,
        val children: MutableMap<String, TrieNode> = mutableMapOf(),
        var isWord: Boolean = false,
    ) {
        val fullKey: String
            get() =
                buildString {
                    var node: TrieNode? = this@TrieNode
                    while (node != null) {
                        if (node.key.isNotEmpty()) {
                            insert(0, node.key)
                        }
                        node = node.parent
                    }
                }

        val wordChildren: List<TrieNode>
            get() = children.values.filter { it.isWord }

        /**
         * Leaves out the parent; the generated toString would print the parent, whose children
         * include this node, without end.
         */
        override fun toString(): String {
            return "Node(key: $key, word: $isWord, $children)"
        }
    }
}
