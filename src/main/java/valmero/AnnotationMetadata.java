/*
 * Declares protobuf extensions that add annotation lists, a package-level integer and a property's
 * compile-time value to ProtoBuf metadata messages. Each extension is built once in the static
 * initializer from the extended message's default instance, a field number and a wire type.
 * registerExtensions must be applied to the registry used for parsing. Reading an unset extension
 * gives its default: 0, an empty list, or the value message's default instance.
 */
package valmero;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

/**
 * Protobuf extensions that attach annotation data to the metadata messages.
 */
public final class AnnotationMetadata {
    public AnnotationMetadata() {
    }

    /**
     * In each field's type, the first argument is the message being extended and the second is the
     * Java type a read returns, a List for repeated extensions. The fields are final and set in
     * the static block, which runs before any use of the class, including registerExtensions.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Package, Integer> packageExtension;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Class, List<ProtoBuf.Annotation>> classAnnotation;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Constructor, List<ProtoBuf.Annotation>> constructorAnnotation;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Function, List<ProtoBuf.Annotation>> functionAnnotation;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertyAnnotation;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertyGetterAnnotation;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertySetterAnnotation;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value> propertyCompileTimeValue;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>> enumEntryAnnotation;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>> parameterAnnotation;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Type, List<ProtoBuf.Annotation>> typeAnnotation;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>> typeParameterAnnotation;

    /**
     * Adds all twelve extensions to the given registry. A parser only turns these fields into
     * typed values when its registry contains them. Each extension pairs an extended message with
     * a field number, and all twelve pairs are distinct, so none replaces another.
     */
    public static void registerExtensions(ExtensionRegistryLite registry) {
        registry.add(packageExtension);
        registry.add(classAnnotation);
        registry.add(constructorAnnotation);
        registry.add(functionAnnotation);
        registry.add(propertyAnnotation);
        registry.add(propertyGetterAnnotation);
        registry.add(propertySetterAnnotation);
        registry.add(propertyCompileTimeValue);
        registry.add(enumEntryAnnotation);
        registry.add(parameterAnnotation);
        registry.add(typeAnnotation);
        registry.add(typeParameterAnnotation);
    }

    static {
        // Singular INT32 field 151 on Package, with a default of 0. The two nulls are the message
        // default instance and the enum map, which a scalar int does not need. Integer.class is
        // the type a read returns.
        packageExtension =
                GeneratedMessageLite.newSingularGeneratedExtension(
                        ProtoBuf.Package.getDefaultInstance(),
                        Integer.valueOf(0),
                        null,
                        null,
                        151,
                        WireFormat.FieldType.INT32,
                        Integer.class);
        // Repeated Annotation messages at field 150 on Class. The arguments are the extended
        // message's default instance, the element prototype used to build parsed elements, no enum
        // map, the field number, the MESSAGE wire type, isPacked false because message fields
        // cannot be packed, and the element class.
        classAnnotation =
                GeneratedMessageLite.newRepeatedGeneratedExtension(
                        ProtoBuf.Class.getDefaultInstance(),
                        ProtoBuf.Annotation.getDefaultInstance(),
                        null,
                        150,
                        WireFormat.FieldType.MESSAGE,
                        false,
                        ProtoBuf.Annotation.class);
        // Field 150 is reused on Constructor, Function and the later messages, because an
        // extension number only needs to be unique within the message it extends.
        constructorAnnotation =
                GeneratedMessageLite.newRepeatedGeneratedExtension(
                        ProtoBuf.Constructor.getDefaultInstance(),
                        ProtoBuf.Annotation.getDefaultInstance(),
                        null,
                        150,
                        WireFormat.FieldType.MESSAGE,
                        false,
                        ProtoBuf.Annotation.class);
        functionAnnotation =
                GeneratedMessageLite.newRepeatedGeneratedExtension(
                        ProtoBuf.Function.getDefaultInstance(),
                        ProtoBuf.Annotation.getDefaultInstance(),
                        null,
                        150,
                        WireFormat.FieldType.MESSAGE,
                        false,
                        ProtoBuf.Annotation.class);
        // Property carries four extensions: 150 for its annotations, 151 for the compile-time
        // value, 152 for getter annotations and 153 for setter annotations. A new Property
        // extension needs a number outside these four.
        propertyAnnotation =
                GeneratedMessageLite.newRepeatedGeneratedExtension(
                        ProtoBuf.Property.getDefaultInstance(),
                        ProtoBuf.Annotation.getDefaultInstance(),
                        null,
                        150,
                        WireFormat.FieldType.MESSAGE,
                        false,
                        ProtoBuf.Annotation.class);
        // Getter annotations use 152, which keeps them apart from the property's own list at 150.
        propertyGetterAnnotation =
                GeneratedMessageLite.newRepeatedGeneratedExtension(
                        ProtoBuf.Property.getDefaultInstance(),
                        ProtoBuf.Annotation.getDefaultInstance(),
                        null,
                        152,
                        WireFormat.FieldType.MESSAGE,
                        false,
                        ProtoBuf.Annotation.class);
        // Setter annotations take 153, the last of Property's four numbers.
        propertySetterAnnotation =
                GeneratedMessageLite.newRepeatedGeneratedExtension(
                        ProtoBuf.Property.getDefaultInstance(),
                        ProtoBuf.Annotation.getDefaultInstance(),
                        null,
                        153,
                        WireFormat.FieldType.MESSAGE,
                        false,
                        ProtoBuf.Annotation.class);
        // Singular message extension at field 151 on Property. Value's default instance appears
        // twice: once as the value returned when the field is unset and once as the prototype for
        // parsing. This 151 does not clash with Package's 151 because the extended messages
        // differ.
        propertyCompileTimeValue =
                GeneratedMessageLite.newSingularGeneratedExtension(
                        ProtoBuf.Property.getDefaultInstance(),
                        ProtoBuf.Annotation.Argument.Value.getDefaultInstance(),
                        ProtoBuf.Annotation.Argument.Value.getDefaultInstance(),
                        null,
                        151,
                        WireFormat.FieldType.MESSAGE,
                        ProtoBuf.Annotation.Argument.Value.class);
        // Enum entry annotations sit at field 150, like the other single-list extensions.
        enumEntryAnnotation =
                GeneratedMessageLite.newRepeatedGeneratedExtension(
                        ProtoBuf.EnumEntry.getDefaultInstance(),
                        ProtoBuf.Annotation.getDefaultInstance(),
                        null,
                        150,
                        WireFormat.FieldType.MESSAGE,
                        false,
                        ProtoBuf.Annotation.class);
        // Value parameter annotations are read as a list, which is empty when none were written.
        parameterAnnotation =
                GeneratedMessageLite.newRepeatedGeneratedExtension(
                        ProtoBuf.ValueParameter.getDefaultInstance(),
                        ProtoBuf.Annotation.getDefaultInstance(),
                        null,
                        150,
                        WireFormat.FieldType.MESSAGE,
                        false,
                        ProtoBuf.Annotation.class);
        typeAnnotation =
                GeneratedMessageLite.newRepeatedGeneratedExtension(
                        ProtoBuf.Type.getDefaultInstance(),
                        ProtoBuf.Annotation.getDefaultInstance(),
                        null,
                        150,
                        WireFormat.FieldType.MESSAGE,
                        false,
                        ProtoBuf.Annotation.class);
        // Type parameter annotations follow the same repeated-message shape as the others. Any new
        // extension here also needs a registry.add call in registerExtensions.
        typeParameterAnnotation =
                GeneratedMessageLite.newRepeatedGeneratedExtension(
                        ProtoBuf.TypeParameter.getDefaultInstance(),
                        ProtoBuf.Annotation.getDefaultInstance(),
                        null,
                        150,
                        WireFormat.FieldType.MESSAGE,
                        false,
                        ProtoBuf.Annotation.class);
    }
}
