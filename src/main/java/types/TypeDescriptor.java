package types;

import java.util.Collection;
import java.util.List;

import descriptors.DeclarationDescriptor;
import descriptors.TypeParameter;
import scopes.MemberScope;
import typesystem2.TypeMarker;

/**
 * Supertypes come back as GroupMelreTraHelper values, not TypeDescriptor, so walking up the
 * hierarchy goes through that type.
 */
public interface TypeDescriptor extends TypeMarker {
   List<TypeParameter> getParameters();

   Collection<GroupMelreTraHelper> getSupertypes();

   MemberScope getMemberScope();

   TypeDescriptor refine(kotlin.reflect.jvm.internal.impl.types.checker.c_2 refiner);

   DeclarationDescriptor getDeclarationDescriptor();

   boolean isError();
}
