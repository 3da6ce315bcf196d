/*
 * Starts the app's background work after the device boots, after a direct-boot (locked) boot, or
 * after this app is updated. It ignores every other broadcast, initializes the service registry,
 * and hands the intent, context and async broadcast handle to a coroutine launched on the main
 * dispatcher.
 */
package at.elsavo.bambutelemetry.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ArrayHelpers;
import unnamed.CollectionSorter;
import unnamed.CoroutineContextMain;
import unnamed.CoroutineLauncher;
import unnamed.DefaultDispatcher;
import unnamed.DispatcherHolder;
import unnamed.FlowTask;
import unnamed.ScopeFactory;
import unnamed.ServiceLocator;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Calling getClass on a null argument throws a NullPointerException at once.
        context.getClass();
        intent.getClass();
        String action = intent.getAction();
        String[] strArr = {"android.intent.action.BOOT_COMPLETED", "android.intent.action.LOCKED_BOOT_COMPLETED", "android.intent.action.MY_PACKAGE_REPLACED"};
        // Only these three action strings pass; any other action returns before the registry or a
        // coroutine is touched.
        if (!CollectionSorter.contains((Iterable) ArrayHelpers.asList(strArr), action)) {
            return;
        }
        // goAsync keeps the broadcast open after onReceive returns, until finish is called on the
        // pending result; that result is passed into the launched FlowTask.
        final BroadcastReceiver.PendingResult pendingResult = goAsync();
        ServiceLocator.registry.init(context);
        DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        CoroutineLauncher.launch(ScopeFactory.createScope(CoroutineContextMain.dispatcher), null, null, new FlowTask(intent, context, pendingResult, null, (byte) 4), 3);
    }
}
