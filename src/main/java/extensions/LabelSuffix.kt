package extensions

/** The text in the form it takes after a field's label: set off from the label by a space. */
fun String.asLabelSuffix(): String = " $this"
