// Stand-in for kotlin-reflect's FunctionDescriptor: the receivers a function is declared with.
package unnamed;

public class CallableInfo {
    public Object dispatchReceiver;
    public Object extensionReceiver;
}
