// Stand-in for kotlin-reflect's TypeParameterResolver.
package unnamed;

public interface TypeParameterResolver {
    TypeParam resolve(TypeVariableRef variable);
}
