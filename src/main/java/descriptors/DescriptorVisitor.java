/*
 * Visitor with one method per descriptor kind. Only visitConstructor uses the R and D type
 * parameters; the other four methods take and return Object.
 */
package descriptors;

public interface DescriptorVisitor<R, D> {
    public R visitConstructor(kotlin.reflect.jvm.internal.impl.descriptors.e constructorDescriptor, D data);
    public Object visitFunction(ft.k functionDescriptor, Object data);
    public Object visitProperty(ft.i0_2 propertyDescriptor, Object data);
    public Object visitPropertyGetter(ft.j0_2 getterDescriptor, Object data);
    public Object visitPropertySetter(ft.k0_2 setterDescriptor, Object data);

}
