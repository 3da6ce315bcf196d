/*
 * Runs the telemetry capture as a foreground service. onStartCommand either stops the service on
 * the STOP action or promotes it to foreground, and on the first start builds the whole object
 * graph. That graph is a coroutine scope, a repository, importers, the state machine, the local
 * server setup, background watchers and a network callback. onDestroy takes it down in roughly
 * reverse order. Process-wide state lives in static flows (active flag and status) and in
 * activeController, which other screens read. The scope field works as the "already started"
 * marker, so repeated start commands only refresh the foreground notification.
 */
package at.elsavo.bambutelemetry.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import at.elsavo.bambutelemetry.db.AppDatabase;
import at.elsavo.bambutelemetry.ui.MainActivity;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import unnamed.Align;
import unnamed.ApiClient;
import unnamed.AppSettings;
import unnamed.Blocking;
import unnamed.ChangeCounter;
import unnamed.Checks;
import unnamed.CollectionSorter;
import unnamed.ContextCombiner;
import unnamed.CoroutineContextMain;
import unnamed.CoroutineLauncher;
import unnamed.DatabaseHolder;
import unnamed.DefaultDispatcher;
import unnamed.DeviceWatcher;
import unnamed.DispatcherHolder;
import unnamed.DocumentBackup;
import unnamed.EmptyItems;
import unnamed.Failure;
import unnamed.FolderImporter;
import unnamed.FtpsStatusFunction;
import unnamed.HostConfig;
import unnamed.LogUtils;
import unnamed.MaterialDensityTable;
import unnamed.MultiCaseFunction;
import unnamed.NetworkCallbackHandler;
import unnamed.NoArgLambda;
import unnamed.NotificationExt;
import unnamed.PrinterFileDownloader;
import unnamed.PrinterFolderImporter;
import unnamed.PrinterRepository;
import unnamed.ReplayService;
import unnamed.ScopeFactory;
import unnamed.ServerComponents;
import unnamed.ServerHandler;
import unnamed.ServiceCallback;
import unnamed.ServiceHandle;
import unnamed.ServiceLocator;
import unnamed.ServiceScope;
import unnamed.SpoolRecordStore;
import unnamed.StartupScheduler;
import unnamed.StateHolder;
import unnamed.StateMachine;
import unnamed.StateWatcher;
import unnamed.TaskRouter;
import unnamed.TelemetryHelpers;
import unnamed.TelemetryMaintenance;
import unnamed.TelemetryRepository;
import unnamed.TelemetryTaskCoroutine;
import unnamed.ThreeMfImporter;
import unnamed.ValueFlow;
import unnamed.Wrapper;

public final class TelemetryService extends Service {
    public StateMachine controller;
    public TelemetryRepository telemetryRepo;
    public ServiceScope scope;
    public ServiceHandle archive;
    public volatile boolean running;
    public static volatile StateMachine activeController;
    public NetworkCallbackHandler networkCallback;
    public PowerManager.WakeLock wakeLock;
    public WifiManager.WifiLock wifiLock;
    /**
     * Read from the system property bt.apiPort by Integer.getInteger, with 8080 when the property
     * is unset or not a number.
     */
    public static final Integer apiPort;
    public static final ValueFlow statusState;
    /**
     * statusStateAlias and statusState name the same flow instance, so an update through one is
     * seen through the other.
     */
    public static final ValueFlow statusStateAlias;
    public static final ValueFlow activeState;
    /**
     * activeStateAlias and activeState share one flow too; KioskActivity reads the alias to decide
     * whether it must start the service.
     */
    public static final ValueFlow activeStateAlias;

    static {
        apiPort = Integer.getInteger("bt.apiPort", 8080);
        ValueFlow f = LogUtils.stateOf(Align.idle);
        statusState = f;
        statusStateAlias = f;
        ValueFlow f2 = LogUtils.stateOf(Boolean.FALSE);
        activeState = f2;
        activeStateAlias = f2;
    }

    /**
     * Builds the ongoing notification with str as its text; when list is non-empty it adds up to
     * seven lines in inbox style, cut by CollectionSorter.take(7, list), with str as summary.
     */
    public final Notification buildNotification(String str, List list) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NotificationManager.class);
        // Importance 2 is IMPORTANCE_LOW. Creating a channel that already exists with the id
        // "telemetry" leaves the existing channel in place, so calling this on every build is
        // harmless.
        NotificationChannel notificationChannel = new NotificationChannel("telemetry", "Erfassung", 2);
        notificationManager.createNotificationChannel(notificationChannel);
        Intent intent = new Intent(this, MainActivity.class);
        // FLAG_ACTIVITY_SINGLE_TOP brings back an open MainActivity instead of stacking a second
        // one.
        intent.addFlags(536870912);
        // The flags are FLAG_UPDATE_CURRENT and FLAG_IMMUTABLE; recent Android versions require
        // the mutability flag.
        PendingIntent pendingIntentActivity = PendingIntent.getActivity(this, 0, intent, 201326592);
        Notification.Builder ongoing = new Notification.Builder(this, "telemetry").setSmallIcon(android.R.drawable.stat_notify_sync).setContentTitle("Bambu-Telemetrie").setContentText(str).setContentIntent(pendingIntentActivity).setOngoing(true);
        ongoing = NotificationExt.applyDefaults(ongoing);
        if (!list.isEmpty()) {
            Notification.InboxStyle inboxStyle = new Notification.InboxStyle();
            Iterator it = CollectionSorter.take(7, list).iterator();
            while (it.hasNext()) {
                inboxStyle.addLine((String) it.next());
            }
            ongoing.setStyle(inboxStyle.setSummaryText(str));
        }
        Notification notificationBuild = ongoing.build();
        notificationBuild.getClass();
        return notificationBuild;
    }

    /**
     * Releases each lock only if it is currently held, because releasing an unheld lock throws. It
     * then nulls both fields, so a second call does nothing.
     */
    public final void releaseLocks() {
        PowerManager.WakeLock wakeLock = this.wakeLock;
        if (wakeLock != null) {
            if (!wakeLock.isHeld()) {
                wakeLock = null;
            }
            if (wakeLock != null) {
                wakeLock.release();
            }
        }
        this.wakeLock = null;
        WifiManager.WifiLock wifiLock = this.wifiLock;
        if (wifiLock != null) {
            if (!wifiLock.isHeld()) {
                wifiLock = null;
            }
            if (wifiLock != null) {
                wifiLock.release();
            }
        }
        this.wifiLock = null;
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override // android.app.Service
    public final void onDestroy() {
        // Unregistering a callback that was never registered throws IllegalArgumentException, so
        // the call runs only when a callback was stored.
        NetworkCallbackHandler networkCallbackHandler = this.networkCallback;
        if (networkCallbackHandler != null) {
            try {
                ((ConnectivityManager) getSystemService(ConnectivityManager.class)).unregisterNetworkCallback(networkCallbackHandler);
            } catch (Throwable th) {
                // Failures while unregistering are ignored
            }
        }
        this.networkCallback = null;
        // Controller, repository and archive are captured before their fields are cleared, so the
        // blocking task below still receives them.
        StateMachine stateMachine = this.controller;
        TelemetryRepository telemetryRepository = this.telemetryRepo;
        ServiceHandle serviceHandle = this.archive;
        this.archive = null;
        DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        // The final task runs on the main dispatcher through Blocking.run, before the scope is
        // cancelled further down.
        Blocking.run(CoroutineContextMain.dispatcher, new TelemetryTaskCoroutine(serviceHandle, stateMachine, telemetryRepository, null, (byte) 15));
        this.controller = null;
        activeController = null;
        ServiceScope serviceScope = this.scope;
        if (serviceScope != null) {
            // Cancelling the scope's job cancels every coroutine that onStartCommand launched on
            // it.
            ScopeFactory.cancel(serviceScope, null);
        }
        this.scope = null;
        releaseLocks();
        // Resetting active to false and status to idle lets observers of the static flows see the
        // stopped state even though the flows outlive this instance.
        ValueFlow mutableState = activeState;
        Boolean bool = Boolean.FALSE;
        mutableState.getClass();
        mutableState.update(null, bool);
        ValueFlow mutableState2 = statusState;
        Align align = Align.idle;
        mutableState2.getClass();
        mutableState2.update(null, align);
        Checks.log("I", "TelemetryService", "Erfassung beendet");
        super.onDestroy();
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String str;
        // The intent is null when the system restarts the sticky service after killing it; that
        // case takes the normal start path.
        String action = intent != null ? intent.getAction() : null;
        if (Checks.areEqual(action, "at.elsavo.bambutelemetry.STOP")) {
            stopSelf();
            // Returns 2 (START_NOT_STICKY) so the system does not recreate a service the user
            // stopped.
            return 2;
        }
        // The foreground notification is posted before any setup, because a service started in the
        // foreground must call startForeground promptly.
        Notification notification = buildNotification("Starte …", EmptyItems.INSTANCE);
        if (Build.VERSION.SDK_INT >= 34) {
            // From API 34 a foreground service type is mandatory; 1073741824 is
            // FOREGROUND_SERVICE_TYPE_SPECIAL_USE.
            startForeground(1, notification, 1073741824);
        } else {
            startForeground(1, notification, 0);
        }
        // Setup runs only once per instance. A second start command, for example from the boot
        // receiver while the service is already running, finds scope set and goes straight to
        // return 1.
        if (this.scope == null) {
            ServiceLocator.registry.init(this);
            // The scope combines a fresh job with the default dispatcher; every launch below uses
            // it, which is what onDestroy cancels.
            ServiceScope scopeA = ScopeFactory.createScope(ContextCombiner.plus(ChangeCounter.newJob(), DispatcherHolder.defaultDispatcher));
            this.scope = scopeA;
            AppDatabase database = ServiceLocator.get().database();
            TelemetryRepository telemetryRepository = new TelemetryRepository(database);
            this.telemetryRepo = telemetryRepository;
            ThreeMfImporter threeMfImporter = (ThreeMfImporter) ServiceLocator.get().threeMfImporter.getValue();
            Object downloaderShared = PrinterFileDownloader.SEARCH_PATHS;
            PrinterFileDownloader printerFileDownloader = new PrinterFileDownloader((AppSettings) ServiceLocator.get().settings.getValue());
            Wrapper wrappingLambda = new Wrapper(new NoArgLambda((byte) 29), (byte) 26);
            FolderImporter folderImporter = new FolderImporter(wrappingLambda, (ThreeMfImporter) ServiceLocator.get().threeMfImporter.getValue(), new TaskRouter((byte) 20));
            PrinterFolderImporter printerFolderImporter = new PrinterFolderImporter(threeMfImporter, scopeA, printerFileDownloader, folderImporter, new TaskRouter((byte) 21));
            DocumentBackup documentBackup = new DocumentBackup((byte) 10);
            StateHolder stateHolder = new StateHolder(telemetryRepository, documentBackup, (byte) 20);
            File filesDir = getFilesDir();
            filesDir.getClass();
            StateMachine stateMachine = new StateMachine(scopeA, stateHolder, filesDir, (ApiClient) ServiceLocator.get().apiClient.getValue(), (AppSettings) ServiceLocator.get().settings.getValue(), new TaskRouter((byte) 22), (MaterialDensityTable) ServiceLocator.get().materialDensities.getValue(), printerFolderImporter);
            this.controller = stateMachine;
            // Published statically so other components reach the running controller; onDestroy
            // sets it back to null.
            activeController = stateMachine;
            // A failed package lookup becomes a Failure and then null, which yields version name
            // "?" and version code 0 in the DatabaseHolder call below.
            Object packageInfo;
            try {
                packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (Throwable th) {
                packageInfo = new Failure(th);
            }
            PackageInfo packageInfo2 = (PackageInfo) (packageInfo instanceof Failure ? null : packageInfo);
            // The loopback host is set before hostConfig is given to both the DatabaseHolder
            // callback and the coroutine launched next.
            HostConfig hostConfig = new HostConfig();
            hostConfig.host = "127.0.0.1";
            DatabaseHolder jhVar = new DatabaseHolder(ServiceLocator.get().database(), (PrinterRepository) ServiceLocator.get().printerRepository.getValue(), (SpoolRecordStore) ServiceLocator.get().spoolStore.getValue(), (ThreeMfImporter) ServiceLocator.get().threeMfImporter.getValue(), getFilesDir(), getDatabasePath("telemetry.db"), stateMachine.status, documentBackup, new ServerHandler(1, null, (byte) 1), (ReplayService) ServiceLocator.get().replayService.getValue(), (ApiClient) ServiceLocator.get().apiClient.getValue(), new FtpsStatusFunction(1, printerFolderImporter, PrinterFolderImporter.class, "ftpsStatus", "ftpsStatus(J)Lat/elsavo/bambutelemetry/archive/FileFetcher$FtpsStatus;", 0, (byte) 13), packageInfo2 == null || (str = packageInfo2.versionName) == null ? "?" : str, packageInfo2 != null ? packageInfo2.getLongVersionCode() : 0L, new ServiceCallback(this, (byte) 2), new MultiCaseFunction(this, (byte) 18), getCacheDir(), new File(getFilesDir(), "restore"), new ServiceCallback(hostConfig, (byte) 3), ServiceLocator.get().serverComponents());
            CoroutineLauncher.launch(scopeA, null, null, new TelemetryTaskCoroutine(hostConfig, this, jhVar, null, (byte) 16), 3);
            TelemetryHelpers.onServiceStarted(this);
            StartupScheduler.scheduleJobs(this);
            // Setting active to true makes KioskActivity skip its own attempt to start the
            // service.
            ValueFlow mutableState = activeState;
            Boolean bool = Boolean.TRUE;
            mutableState.getClass();
            mutableState.update(null, bool);
            Checks.log("I", "TelemetryService", "Erfassung gestartet");
            CoroutineLauncher.launch(scopeA, null, null, new StateWatcher(stateMachine, null, (byte) 0), 3);
            CoroutineLauncher.launch(scopeA, null, null, new DeviceWatcher(stateMachine, this, null, (byte) 10), 3);
            CoroutineLauncher.launch(scopeA, null, null, new TelemetryTaskCoroutine(stateMachine, this, null, (byte) 14), 3);
            // This coroutine overrides the scope's dispatcher with the main dispatcher and gets
            // the repository and database for the maintenance loop.
            CoroutineLauncher.launch(scopeA, CoroutineContextMain.dispatcher, null, new TelemetryMaintenance(this, telemetryRepository, database, null), 2);
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(ConnectivityManager.class);
            NetworkCallbackHandler networkCallbackHandler = new NetworkCallbackHandler(stateMachine);
            // The callback is stored so onDestroy can unregister it; without that it would outlive
            // the service and keep the state machine reachable.
            connectivityManager.registerDefaultNetworkCallback(networkCallbackHandler);
            this.networkCallback = networkCallbackHandler;
        }
        // Returns 1 (START_STICKY): if the process is killed, Android recreates the service and
        // calls this again with a null intent.
        return 1;
    }
    /** Whether free storage is below the warning threshold (set by the maintenance loop). */
    public volatile boolean storageLow;
}
