package sample.index;

/**
 * A chunk of a RIFF (AVI) file, known by its four-character type code.
 */
interface Box {

    int getType();
}
