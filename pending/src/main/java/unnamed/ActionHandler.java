/*
 * Dispatches on its mode byte. Mode 0 passes a Renderer and an int to the receiver's render. Every
 * other mode reads the timestamp from a TimeValue and launches a DeviceTask in the device's
 * coroutine scope. Mode 1 and the default branch differ only in the tag given to DeviceTask, 2
 * versus 3. invoke returns Unit.INSTANCE whichever branch runs.
 */
package unnamed;

public final class ActionHandler extends ReferenceBase implements CoroutineBlock {
    public final byte mode;

    public ActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte mode = this.mode;
        Unit result = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch(mode) {
        case 0: {
            Renderer renderer = (Renderer)p1;
            // intValue narrows any Number, so a Long or Double argument is cut down to an int.
            int intValue = ((Number)p2).intValue();
            ((RenderTarget)receiver).render(renderer, intValue);
            break;
        }
        case 1: {
            // p1 must be a TimeValue and p2 a ValueSink, or these casts throw ClassCastException.
            long timeSentUs = ((TimeValue)p1).value;
            ValueSink pingCallback = (ValueSink)p2;
            DeviceHandle device = (DeviceHandle)receiver;
            CoroutineLauncher.launch(device.scope.getCoroutineScope(), null, null, new DeviceTask(device, timeSentUs, null, (byte)2), 3);
            break;
        }
        default: {
            long timeSentUs = ((TimeValue)p1).value;
            ValueSink pingCallback = (ValueSink)p2;
            DeviceHandle device = (DeviceHandle)receiver;
            CoroutineLauncher.launch(device.scope.getCoroutineScope(), null, null, new DeviceTask(device, timeSentUs, null, (byte)3), 3);
        }
        }

        return result;
    }
}
