/*
 * Wraps ItemConverter.convert as a UnaryFunction: invoke casts its argument to ItemDto, so an
 * argument of any other type throws ClassCastException.
 */
package app.converter;

import app.dto.ItemDto;

import app.functional.UnaryFunction;

class ItemConverterFunction implements UnaryFunction {

    public static final ItemConverterFunction INSTANCE = new ItemConverterFunction();

    public ItemConverterFunction() {
    }

    @Override
    public Object invoke(Object itemDTO) {
        return ItemConverter.convert((ItemDto) itemDTO);
    }
}
