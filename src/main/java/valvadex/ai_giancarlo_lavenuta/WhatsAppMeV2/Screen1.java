/*
 * Builds one App Inventor screen that shows a web page when the device is online and otherwise a
 * vertical arrangement with two labels. The constructor binds ModuleMethod objects to a
 * Screen1$frame. run(CallContext) then either builds components at once in REPL mode or queues
 * component descriptors, events and property thunks, and $define walks those queues in a fixed
 * order to create components, set properties and call Initialize. PageLoaded injects a script that
 * reports clicked links through WebViewString, and WebViewStringChange starts two activity
 * starters with that string. Events arrive through dispatchEvent and dispatchGenericEvent, which
 * find handlers by name in the form environment.
 */
package valvadex.ai_giancarlo_lavenuta.WhatsAppMeV2;

import android.os.Bundle;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.sunny.Net.Net;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;
import kawa.standard.throw_name;

/**
 * $define writes the public component fields by name through SlotSet. Each field name must
 * therefore match its component symbol exactly, including the accented à in AvvioAttività1 and
 * AvvioAttività2.
 */
public class Screen1 extends Form implements Runnable {
    public ActivityStarter AvvioAttività1;
    public ActivityStarter AvvioAttività2;
    public VerticalArrangement DisposizioneVerticale1;
    public Label Etichetta1;
    public Label Etichetta2;
    public Net Net1;
    public WebViewer VisualizzatoreWeb1;
    /**
     * Descriptors queued by addToComponents, newest first until $define reverses them. Each is a
     * four-element list: container name, component class name, component name, and property thunk
     * or Boolean.FALSE.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs of component name and event name queued by addToEvents, newest first; $define
     * registers them in this list order without reversing.
     */
    public LList events$Mnto$Mnregister;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Promises queued by addToFormDoAfterCreation; $define forces them oldest first, before any
     * component is created.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps handler names, component names and the form's own name to their objects.
     * run(CallContext) creates it, and the lookup and dispatch methods read it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Pairs of variable symbol and value thunk, newest first; $define reverses them and stores
     * each thunk's result in global$Mnvar$Mnenvironment.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Cleared to null while run(CallContext) rebuilds the state, and set to this instance by
     * $define once run has finished.
     */
    public static Screen1 Screen1;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod $define;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod onCreate;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod VisualizzatoreWeb1$PageLoaded;
    public final ModuleMethod VisualizzatoreWeb1$WebViewStringChange;

    /**
     * Shared thunk procedures, reassigned by every Screen1 constructor call so they point at the
     * frame of the most recently constructed screen; run(CallContext) passes them along when
     * describing components.
     */
    static ModuleMethod nullValueThunkMethod = null;
    static ModuleMethod visualizzatoreHomeUrlThunkMethod2 = null;
    static ModuleMethod avvio1ActionThunkMethod = null;
    static ModuleMethod avvio1ActionThunkMethod2 = null;
    static ModuleMethod avvio2ActionThunkMethod = null;
    static ModuleMethod avvio2ActionThunkMethod2 = null;
    static ModuleMethod screenPropertiesThunkMethod = null;
    static ModuleMethod disposizionePropertiesThunkMethod = null;
    static ModuleMethod disposizionePropertiesThunkMethod2 = null;
    static ModuleMethod etichetta1PropertiesThunkMethod = null;
    static ModuleMethod etichetta1PropertiesThunkMethod2 = null;
    static ModuleMethod etichetta2TextThunkMethod = null;
    static ModuleMethod etichetta2TextThunkMethod2 = null;
    static ModuleMethod visualizzatoreHomeUrlThunkMethod = null;

    static final SimpleSymbol LOOKUP_HANDLER_SYMBOL;
    static final SimpleSymbol DISPATCH_GENERIC_EVENT_SYMBOL;
    static final SimpleSymbol DISPATCH_EVENT_SYMBOL;
    static final SimpleSymbol SEND_ERROR_SYMBOL;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYMBOL;
    static final SimpleSymbol ADD_TO_COMPONENTS_SYMBOL;
    static final SimpleSymbol ADD_TO_EVENTS_SYMBOL;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol ANDROID_LOG_FORM_SYMBOL;
    static final SimpleSymbol GET_SIMPLE_NAME_SYMBOL;
    static final FString ACTIVITY_STARTER_CLASS_NAME_4;
    static final FString ACTIVITY_STARTER_CLASS_NAME_3;
    static final FString ACTIVITY_STARTER_CLASS_NAME_2;
    static final SimpleSymbol ACTION_PROPERTY;
    static final FString ACTIVITY_STARTER_CLASS_NAME_1;
    static final FString NET_CLASS_NAME_2;
    static final FString NET_CLASS_NAME_1;
    static final SimpleSymbol WEB_VIEW_STRING_CHANGE_EVENT_NAME;
    static final SimpleSymbol VISUALIZZATORE_WEB_VIEW_STRING_CHANGE_NAME;
    static final SimpleSymbol TEXT_TYPE_NAME;
    static final PairWithPosition JOIN_LOCATION;
    static final SimpleSymbol AVVIO_ATTIVITA1_NAME;
    static final SimpleSymbol START_ACTIVITY_METHOD;
    static final SimpleSymbol WEB_VIEW_STRING_PROPERTY;
    static final SimpleSymbol DATA_URI_PROPERTY;
    static final SimpleSymbol AVVIO_ATTIVITA2_NAME;
    static final SimpleSymbol PAGE_LOADED_EVENT_NAME;
    static final SimpleSymbol VISUALIZZATORE_PAGE_LOADED_NAME;
    static final PairWithPosition RUN_JAVASCRIPT_LOCATION;
    static final SimpleSymbol RUN_JAVASCRIPT_METHOD;
    static final FString WEB_VIEWER_CLASS_NAME_2;
    static final FString WEB_VIEWER_CLASS_NAME_1;
    static final FString LABEL_CLASS_NAME_4;
    static final SimpleSymbol ETICHETTA2_NAME;
    static final FString LABEL_CLASS_NAME_3;
    static final FString LABEL_CLASS_NAME_2;
    static final SimpleSymbol TEXT_PROPERTY;
    static final DFloNum FONT_SIZE_VALUE;
    static final SimpleSymbol FONT_SIZE_PROPERTY;
    static final SimpleSymbol FONT_BOLD_PROPERTY;
    static final SimpleSymbol ETICHETTA1_NAME;
    static final FString LABEL_CLASS_NAME_1;
    static final FString VERTICAL_ARRANGEMENT_CLASS_NAME_2;
    static final SimpleSymbol WIDTH_PROPERTY;
    static final IntNum SIZE_VALUE;
    static final SimpleSymbol HEIGHT_PROPERTY;
    static final IntNum ALIGN_VERTICAL_VALUE;
    static final SimpleSymbol ALIGN_VERTICAL_PROPERTY;
    static final IntNum ALIGN_HORIZONTAL_VALUE;
    static final SimpleSymbol ALIGN_HORIZONTAL_PROPERTY;
    static final FString VERTICAL_ARRANGEMENT_CLASS_NAME_1;
    static final SimpleSymbol INITIALIZE_EVENT_NAME;
    static final SimpleSymbol SCREEN1_INITIALIZE_NAME;
    static final SimpleSymbol DISPOSIZIONE_VERTICALE1_NAME;
    static final SimpleSymbol VISIBLE_PROPERTY;
    static final SimpleSymbol IS_CONNECTED_METHOD;
    static final SimpleSymbol NET1_NAME;
    static final SimpleSymbol IGNORE_SSL_ERRORS_PROPERTY;
    static final SimpleSymbol HOME_URL_PROPERTY;
    static final SimpleSymbol VISUALIZZATORE_WEB1_NAME;
    static final SimpleSymbol TITLE_VISIBLE_PROPERTY;
    static final SimpleSymbol TITLE_PROPERTY;
    static final SimpleSymbol SIZING_PROPERTY;
    static final SimpleSymbol SHOW_LISTS_AS_JSON_PROPERTY;
    static final SimpleSymbol SCREEN_ORIENTATION_PROPERTY;
    static final IntNum PRIMARY_COLOR_DARK_VALUE;
    static final SimpleSymbol PRIMARY_COLOR_DARK_PROPERTY;
    static final SimpleSymbol NUMBER_TYPE_NAME;
    static final IntNum PRIMARY_COLOR_VALUE;
    static final SimpleSymbol PRIMARY_COLOR_PROPERTY;
    static final SimpleSymbol ICON_PROPERTY;
    static final SimpleSymbol APP_NAME_PROPERTY;
    static final SimpleSymbol BOOLEAN_TYPE_NAME;
    static final SimpleSymbol ACTION_BAR_PROPERTY;
    static final SimpleSymbol NULL_VALUE_NAME;
    static final SimpleSymbol GET_MESSAGE_METHOD;
    static final SimpleSymbol SCREEN1_NAME;

    static {
        // Creates the shared symbols and strings once per class load; any Throwable is passed on
        // unchanged through rethrow.
        try {
            LOOKUP_HANDLER_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_GENERIC_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            DISPATCH_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR_SYMBOL = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            GET_SIMPLE_NAME_SYMBOL = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            ACTIVITY_STARTER_CLASS_NAME_4 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            ACTIVITY_STARTER_CLASS_NAME_3 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            ACTIVITY_STARTER_CLASS_NAME_2 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            ACTION_PROPERTY = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
            ACTIVITY_STARTER_CLASS_NAME_1 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            NET_CLASS_NAME_2 = new FString("com.sunny.Net.Net");
            NET_CLASS_NAME_1 = new FString("com.sunny.Net.Net");
            WEB_VIEW_STRING_CHANGE_EVENT_NAME = (SimpleSymbol) new SimpleSymbol("WebViewStringChange").readResolve();
            VISUALIZZATORE_WEB_VIEW_STRING_CHANGE_NAME = (SimpleSymbol) new SimpleSymbol("VisualizzatoreWeb1$WebViewStringChange").readResolve();
            TEXT_TYPE_NAME = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // Source-position list for the two-argument join in WebViewStringChange, with one text
            // type entry for each argument.
            JOIN_LOCATION = PairWithPosition.make(TEXT_TYPE_NAME, PairWithPosition.make(TEXT_TYPE_NAME, LList.Empty, "/tmp/1751877779050_6323289044720936960-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatsAppMeV2/Screen1.yail", 266613), "/tmp/1751877779050_6323289044720936960-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatsAppMeV2/Screen1.yail", 266607);
            AVVIO_ATTIVITA1_NAME = (SimpleSymbol) new SimpleSymbol("AvvioAttivit\u00e01").readResolve();
            START_ACTIVITY_METHOD = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
            WEB_VIEW_STRING_PROPERTY = (SimpleSymbol) new SimpleSymbol("WebViewString").readResolve();
            DATA_URI_PROPERTY = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
            AVVIO_ATTIVITA2_NAME = (SimpleSymbol) new SimpleSymbol("AvvioAttivit\u00e02").readResolve();
            PAGE_LOADED_EVENT_NAME = (SimpleSymbol) new SimpleSymbol("PageLoaded").readResolve();
            VISUALIZZATORE_PAGE_LOADED_NAME = (SimpleSymbol) new SimpleSymbol("VisualizzatoreWeb1$PageLoaded").readResolve();
            // Position list for the one-argument RunJavaScript call in PageLoaded, declaring that
            // argument as text.
            RUN_JAVASCRIPT_LOCATION = PairWithPosition.make(TEXT_TYPE_NAME, LList.Empty, "/tmp/1751877779050_6323289044720936960-0/youngandroidproject/../src/valvadex/ai_sample_user/WhatsAppMeV2/Screen1.yail", 258309);
            RUN_JAVASCRIPT_METHOD = (SimpleSymbol) new SimpleSymbol("RunJavaScript").readResolve();
            WEB_VIEWER_CLASS_NAME_2 = new FString("com.google.appinventor.components.runtime.WebViewer");
            WEB_VIEWER_CLASS_NAME_1 = new FString("com.google.appinventor.components.runtime.WebViewer");
            LABEL_CLASS_NAME_4 = new FString("com.google.appinventor.components.runtime.Label");
            ETICHETTA2_NAME = (SimpleSymbol) new SimpleSymbol("Etichetta2").readResolve();
            LABEL_CLASS_NAME_3 = new FString("com.google.appinventor.components.runtime.Label");
            LABEL_CLASS_NAME_2 = new FString("com.google.appinventor.components.runtime.Label");
            TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            FONT_SIZE_VALUE = DFloNum.make(18);
            FONT_SIZE_PROPERTY = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            FONT_BOLD_PROPERTY = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            ETICHETTA1_NAME = (SimpleSymbol) new SimpleSymbol("Etichetta1").readResolve();
            LABEL_CLASS_NAME_1 = new FString("com.google.appinventor.components.runtime.Label");
            VERTICAL_ARRANGEMENT_CLASS_NAME_2 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            WIDTH_PROPERTY = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            // Used for both the Height and the Width of the arrangement.
            SIZE_VALUE = IntNum.make(-2);
            HEIGHT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            ALIGN_VERTICAL_VALUE = IntNum.make(2);
            ALIGN_VERTICAL_PROPERTY = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
            ALIGN_HORIZONTAL_PROPERTY = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            VERTICAL_ARRANGEMENT_CLASS_NAME_1 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            INITIALIZE_EVENT_NAME = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SCREEN1_INITIALIZE_NAME = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            DISPOSIZIONE_VERTICALE1_NAME = (SimpleSymbol) new SimpleSymbol("DisposizioneVerticale1").readResolve();
            VISIBLE_PROPERTY = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            IS_CONNECTED_METHOD = (SimpleSymbol) new SimpleSymbol("IsConnected").readResolve();
            NET1_NAME = (SimpleSymbol) new SimpleSymbol("Net1").readResolve();
            IGNORE_SSL_ERRORS_PROPERTY = (SimpleSymbol) new SimpleSymbol("IgnoreSslErrors").readResolve();
            HOME_URL_PROPERTY = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            VISUALIZZATORE_WEB1_NAME = (SimpleSymbol) new SimpleSymbol("VisualizzatoreWeb1").readResolve();
            TITLE_VISIBLE_PROPERTY = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            TITLE_PROPERTY = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SIZING_PROPERTY = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            SHOW_LISTS_AS_JSON_PROPERTY = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            SCREEN_ORIENTATION_PROPERTY = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            // PrimaryColor and PrimaryColorDark are built from arrays with the same contents, so
            // both properties receive the same number.
            int[] darkColorArray = new int[2];
            darkColorArray[0] = -12886683;
            PRIMARY_COLOR_DARK_VALUE = IntNum.make(darkColorArray);
            PRIMARY_COLOR_DARK_PROPERTY = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            NUMBER_TYPE_NAME = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            int[] primaryColorArray = new int[2];
            primaryColorArray[0] = -12886683;
            PRIMARY_COLOR_VALUE = IntNum.make(primaryColorArray);
            PRIMARY_COLOR_PROPERTY = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            ICON_PROPERTY = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            APP_NAME_PROPERTY = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            BOOLEAN_TYPE_NAME = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            ACTION_BAR_PROPERTY = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            NULL_VALUE_NAME = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE_METHOD = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SCREEN1_NAME = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets up the form's state and describes its components in declaration order. In REPL mode,
     * where the runtime flag is not Boolean.FALSE, each property block runs at once and components
     * are added live; otherwise the same information is queued for $define. Order matters on the
     * queued path: DisposizioneVerticale1 is queued before the two labels that name it as their
     * container, because $define creates components in queue order and looks each container up in
     * the form environment.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // Loads the shared runtime module and runs it before anything reads runtime flags such as
        // $Stthis$Mnis$Mnthe$Mnrepl$St.
        Object formRuntimeObject = require.find("com.google.youngandroid.runtime");
        Runnable formRuntime;
        try {
            formRuntime = (Runnable) formRuntimeObject;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, formRuntimeObject);
        }
        formRuntime.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        SimpleSymbol screenName = SCREEN1_NAME;
        // Fresh environments are named after the screen, which keeps form names and global
        // variables apart. For example, the global one is named Screen1 followed by -global-vars.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screenName));
        FString globalVarEnvironmentName = strings.stringAppend(misc.symbol$To$String(screenName), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarEnvironmentName == null ? null : globalVarEnvironmentName.toString());
        Screen1 = null;
        this.form$Mnname$Mnsymbol = screenName;
        // All queues start empty, so a repeated run does not keep descriptors from an earlier one.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        Object formRuntimeObject2 = require.find("com.google.youngandroid.runtime");
        Runnable formRuntime2;
        try {
            formRuntime2 = (Runnable) formRuntimeObject2;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, formRuntimeObject2);
        }
        formRuntime2.run();
        // REPL mode applies the screen properties immediately. The other path wraps
        // screenPropertiesThunkMethod in a Promise that $define forces before creating components.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            SimpleSymbol booleanType = BOOLEAN_TYPE_NAME;
            runtime.setAndCoerceProperty$Ex(screenName, ACTION_BAR_PROPERTY, Boolean.TRUE, booleanType);
            SimpleSymbol textType = TEXT_TYPE_NAME;
            runtime.setAndCoerceProperty$Ex(screenName, APP_NAME_PROPERTY, "WhatsAppMe", textType);
            runtime.setAndCoerceProperty$Ex(screenName, ICON_PROPERTY, "wa.png", textType);
            SimpleSymbol numberType = NUMBER_TYPE_NAME;
            runtime.setAndCoerceProperty$Ex(screenName, PRIMARY_COLOR_PROPERTY, PRIMARY_COLOR_VALUE, numberType);
            runtime.setAndCoerceProperty$Ex(screenName, PRIMARY_COLOR_DARK_PROPERTY, PRIMARY_COLOR_DARK_VALUE, numberType);
            runtime.setAndCoerceProperty$Ex(screenName, SCREEN_ORIENTATION_PROPERTY, "portrait", textType);
            runtime.setAndCoerceProperty$Ex(screenName, SHOW_LISTS_AS_JSON_PROPERTY, Boolean.TRUE, booleanType);
            runtime.setAndCoerceProperty$Ex(screenName, SIZING_PROPERTY, "Responsive", textType);
            runtime.setAndCoerceProperty$Ex(screenName, TITLE_PROPERTY, "WhatsAppMe", textType);
            // Only the result of the last property assignment is written to the caller's consumer.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(screenName, TITLE_VISIBLE_PROPERTY, Boolean.FALSE, booleanType), $result);
        } else {
            addToFormDoAfterCreation(new Promise(screenPropertiesThunkMethod));
        }
        // dispatchEvent finds this handler later through lookupHandler, so the bound name must
        // match the full event name built there from Screen1 and Initialize.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE_NAME, Screen1$Initialize);
        } else {
            addToFormEnvironment(SCREEN1_INITIALIZE_NAME, Screen1$Initialize);
        }
        // Registers the form for delegation of this event. On the queued path, $define registers
        // the pair after run returns.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
        } else {
            addToEvents(screenName, INITIALIZE_EVENT_NAME);
        }
        // Each component field is cleared before its descriptor is added; on the queued path
        // $define fills it in later.
        this.DisposizioneVerticale1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, VERTICAL_ARRANGEMENT_CLASS_NAME_1, DISPOSIZIONE_VERTICALE1_NAME, disposizionePropertiesThunkMethod), $result);
        } else {
            // Top-level components use the screen name as their container, and $define resolves
            // that name to the form because it binds the form under it before creating components.
            addToComponents(screenName, VERTICAL_ARRANGEMENT_CLASS_NAME_2, DISPOSIZIONE_VERTICALE1_NAME, disposizionePropertiesThunkMethod2);
        }
        this.Etichetta1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(DISPOSIZIONE_VERTICALE1_NAME, LABEL_CLASS_NAME_1, ETICHETTA1_NAME, etichetta1PropertiesThunkMethod), $result);
        } else {
            // The labels are nested in the arrangement because they name it as their container.
            addToComponents(DISPOSIZIONE_VERTICALE1_NAME, LABEL_CLASS_NAME_2, ETICHETTA1_NAME, etichetta1PropertiesThunkMethod2);
        }
        this.Etichetta2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(DISPOSIZIONE_VERTICALE1_NAME, LABEL_CLASS_NAME_3, ETICHETTA2_NAME, etichetta2TextThunkMethod), $result);
        } else {
            addToComponents(DISPOSIZIONE_VERTICALE1_NAME, LABEL_CLASS_NAME_4, ETICHETTA2_NAME, etichetta2TextThunkMethod2);
        }
        this.VisualizzatoreWeb1 = null;
        // The web viewer is placed directly in the screen, beside the arrangement, so the two can
        // be shown or hidden independently.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, WEB_VIEWER_CLASS_NAME_1, VISUALIZZATORE_WEB1_NAME, visualizzatoreHomeUrlThunkMethod), $result);
        } else {
            addToComponents(screenName, WEB_VIEWER_CLASS_NAME_2, VISUALIZZATORE_WEB1_NAME, visualizzatoreHomeUrlThunkMethod2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(VISUALIZZATORE_PAGE_LOADED_NAME, VisualizzatoreWeb1$PageLoaded);
        } else {
            addToFormEnvironment(VISUALIZZATORE_PAGE_LOADED_NAME, VisualizzatoreWeb1$PageLoaded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "VisualizzatoreWeb1", "PageLoaded");
        } else {
            addToEvents(VISUALIZZATORE_WEB1_NAME, PAGE_LOADED_EVENT_NAME);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(VISUALIZZATORE_WEB_VIEW_STRING_CHANGE_NAME, VisualizzatoreWeb1$WebViewStringChange);
        } else {
            addToFormEnvironment(VISUALIZZATORE_WEB_VIEW_STRING_CHANGE_NAME, VisualizzatoreWeb1$WebViewStringChange);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "VisualizzatoreWeb1", "WebViewStringChange");
        } else {
            addToEvents(VISUALIZZATORE_WEB1_NAME, WEB_VIEW_STRING_CHANGE_EVENT_NAME);
        }
        this.Net1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Net1 has no property thunk, and Boolean.FALSE makes $define skip it when running
            // property initializers.
            Values.writeValues(runtime.addComponentWithinRepl(screenName, NET_CLASS_NAME_1, NET1_NAME, Boolean.FALSE), $result);
        } else {
            addToComponents(screenName, NET_CLASS_NAME_2, NET1_NAME, Boolean.FALSE);
        }
        this.AvvioAttività1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Both activity starters are top-level. Their Action comes from property thunks, while
            // their data URI is set only when a link arrives in WebViewStringChange.
            Values.writeValues(runtime.addComponentWithinRepl(screenName, ACTIVITY_STARTER_CLASS_NAME_1, AVVIO_ATTIVITA1_NAME, avvio1ActionThunkMethod), $result);
        } else {
            addToComponents(screenName, ACTIVITY_STARTER_CLASS_NAME_2, AVVIO_ATTIVITA1_NAME, avvio1ActionThunkMethod2);
        }
        this.AvvioAttività2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, ACTIVITY_STARTER_CLASS_NAME_3, AVVIO_ATTIVITA2_NAME, avvio2ActionThunkMethod), $result);
        } else {
            addToComponents(screenName, ACTIVITY_STARTER_CLASS_NAME_4, AVVIO_ATTIVITA2_NAME, avvio2ActionThunkMethod2);
        }
        // Called once every component and event has been described.
        runtime.initRuntime();
    }

    /**
     * Screen properties for the queued path. Its values must stay in step with the REPL branch of
     * run(CallContext), which sets the same ten properties inline.
     */
    static Object screenPropertiesThunk() throws Throwable {
        SimpleSymbol screenName = SCREEN1_NAME;
        SimpleSymbol booleanType = BOOLEAN_TYPE_NAME;
        runtime.setAndCoerceProperty$Ex(screenName, ACTION_BAR_PROPERTY, Boolean.TRUE, booleanType);
        SimpleSymbol textType = TEXT_TYPE_NAME;
        runtime.setAndCoerceProperty$Ex(screenName, APP_NAME_PROPERTY, "WhatsAppMe", textType);
        runtime.setAndCoerceProperty$Ex(screenName, ICON_PROPERTY, "wa.png", textType);
        SimpleSymbol numberType = NUMBER_TYPE_NAME;
        runtime.setAndCoerceProperty$Ex(screenName, PRIMARY_COLOR_PROPERTY, PRIMARY_COLOR_VALUE, numberType);
        runtime.setAndCoerceProperty$Ex(screenName, PRIMARY_COLOR_DARK_PROPERTY, PRIMARY_COLOR_DARK_VALUE, numberType);
        runtime.setAndCoerceProperty$Ex(screenName, SCREEN_ORIENTATION_PROPERTY, "portrait", textType);
        runtime.setAndCoerceProperty$Ex(screenName, SHOW_LISTS_AS_JSON_PROPERTY, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(screenName, SIZING_PROPERTY, "Responsive", textType);
        runtime.setAndCoerceProperty$Ex(screenName, TITLE_PROPERTY, "WhatsAppMe", textType);
        return runtime.setAndCoerceProperty$Ex(screenName, TITLE_VISIBLE_PROPERTY, Boolean.FALSE, booleanType);
    }

    /**
     * Initialize handler for the screen. It sets the web viewer's home address and SSL setting,
     * then asks Net1 whether a connection exists and makes only one of the web viewer and the
     * arrangement visible.
     */
    public Object Screen1$Initialize() throws Throwable {
        runtime.setThisForm();
        SimpleSymbol visualizzatore = VISUALIZZATORE_WEB1_NAME;
        // The home address is set again here, although the web viewer's property thunk already set
        // the same value when the component was created.
        runtime.setAndCoerceProperty$Ex(visualizzatore, HOME_URL_PROPERTY, "https://app.example/whatsappme/", TEXT_TYPE_NAME);
        runtime.setAndCoerceProperty$Ex(visualizzatore, IGNORE_SSL_ERRORS_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE_NAME);
        Boolean arrangementVisible;
        // Shows the web viewer when online, otherwise the "no connection" arrangement
        if (runtime.callComponentMethod(NET1_NAME, IS_CONNECTED_METHOD, LList.Empty, LList.Empty) != Boolean.FALSE) {
            // Any result from IsConnected other than Boolean.FALSE takes this branch, including a
            // non-boolean result.
            runtime.setAndCoerceProperty$Ex(visualizzatore, VISIBLE_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE_NAME);
            arrangementVisible = Boolean.FALSE;
        } else {
            runtime.setAndCoerceProperty$Ex(visualizzatore, VISIBLE_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE_NAME);
            arrangementVisible = Boolean.TRUE;
        }

        // The arrangement gets the opposite of the value given to the web viewer.
        return runtime.setAndCoerceProperty$Ex(DISPOSIZIONE_VERTICALE1_NAME, VISIBLE_PROPERTY, arrangementVisible, BOOLEAN_TYPE_NAME);
    }

    /**
     * Design properties of the arrangement, used in REPL mode; disposizionePropertiesThunk2 is the
     * identical copy used by $define.
     */
    static Object disposizionePropertiesThunk() throws Throwable {
        SimpleSymbol disposizione = DISPOSIZIONE_VERTICALE1_NAME;
        SimpleSymbol numberType = NUMBER_TYPE_NAME;
        // Height and Width both receive SIZE_VALUE; the alignment values are passed as numbers and
        // coerced by the runtime.
        runtime.setAndCoerceProperty$Ex(disposizione, ALIGN_HORIZONTAL_PROPERTY, ALIGN_HORIZONTAL_VALUE, numberType);
        runtime.setAndCoerceProperty$Ex(disposizione, ALIGN_VERTICAL_PROPERTY, ALIGN_VERTICAL_VALUE, numberType);
        runtime.setAndCoerceProperty$Ex(disposizione, HEIGHT_PROPERTY, SIZE_VALUE, numberType);
        return runtime.setAndCoerceProperty$Ex(disposizione, WIDTH_PROPERTY, SIZE_VALUE, numberType);
    }

    /**
     * Any change to these four settings must be mirrored in disposizionePropertiesThunk, since
     * REPL mode and the queued path each use only one of the two.
     */
    static Object disposizionePropertiesThunk2() throws Throwable {
        SimpleSymbol disposizione = DISPOSIZIONE_VERTICALE1_NAME;
        SimpleSymbol numberType = NUMBER_TYPE_NAME;
        runtime.setAndCoerceProperty$Ex(disposizione, ALIGN_HORIZONTAL_PROPERTY, ALIGN_HORIZONTAL_VALUE, numberType);
        runtime.setAndCoerceProperty$Ex(disposizione, ALIGN_VERTICAL_PROPERTY, ALIGN_VERTICAL_VALUE, numberType);
        runtime.setAndCoerceProperty$Ex(disposizione, HEIGHT_PROPERTY, SIZE_VALUE, numberType);
        return runtime.setAndCoerceProperty$Ex(disposizione, WIDTH_PROPERTY, SIZE_VALUE, numberType);
    }

    /**
     * Sets the first label to bold with font size 18 and fixed text. The label is only visible
     * while the arrangement is, that is, when Screen1$Initialize finds no connection.
     */
    static Object etichetta1PropertiesThunk() throws Throwable {
        SimpleSymbol etichetta1 = ETICHETTA1_NAME;
        runtime.setAndCoerceProperty$Ex(etichetta1, FONT_BOLD_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE_NAME);
        runtime.setAndCoerceProperty$Ex(etichetta1, FONT_SIZE_PROPERTY, FONT_SIZE_VALUE, NUMBER_TYPE_NAME);
        return runtime.setAndCoerceProperty$Ex(etichetta1, TEXT_PROPERTY, "Connessione non disponibile", TEXT_TYPE_NAME);
    }

    /**
     * Queued-path copy of etichetta1PropertiesThunk, reached through selector 25; both must carry
     * the same values.
     */
    static Object etichetta1PropertiesThunk2() throws Throwable {
        SimpleSymbol etichetta1 = ETICHETTA1_NAME;
        runtime.setAndCoerceProperty$Ex(etichetta1, FONT_BOLD_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE_NAME);
        runtime.setAndCoerceProperty$Ex(etichetta1, FONT_SIZE_PROPERTY, FONT_SIZE_VALUE, NUMBER_TYPE_NAME);
        return runtime.setAndCoerceProperty$Ex(etichetta1, TEXT_PROPERTY, "Connessione non disponibile", TEXT_TYPE_NAME);
    }

    /**
     * Sets only the Text of the second label, which has no other designed properties.
     */
    static Object etichetta2TextThunk() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(ETICHETTA2_NAME, TEXT_PROPERTY, "Prova a chiudere e riaprire l'app", TEXT_TYPE_NAME);
    }

    /**
     * Queued-path copy of etichetta2TextThunk with the same text.
     */
    static Object etichetta2TextThunk2() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(ETICHETTA2_NAME, TEXT_PROPERTY, "Prova a chiudere e riaprire l'app", TEXT_TYPE_NAME);
    }

    /**
     * Home address used when the web viewer is created in REPL mode; Screen1$Initialize later sets
     * the same value again.
     */
    static Object visualizzatoreHomeUrlThunk() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(VISUALIZZATORE_WEB1_NAME, HOME_URL_PROPERTY, "https://app.example/whatsappme/", TEXT_TYPE_NAME);
    }

    /**
     * Queued-path copy passed to addToComponents for VisualizzatoreWeb1.
     */
    static Object visualizzatoreHomeUrlThunk2() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(VISUALIZZATORE_WEB1_NAME, HOME_URL_PROPERTY, "https://app.example/whatsappme/", TEXT_TYPE_NAME);
    }

    /**
     * Runs after each page load, so the click listener is attached to every newly loaded page. The
     * URL argument is sanitized, but the injected script does not depend on it.
     */
    public Object VisualizzatoreWeb1$PageLoaded(Object $url) throws Throwable {
        runtime.sanitizeComponentData($url);
        runtime.setThisForm();
        // Forwards link clicks to the app through the WebViewString property
        return runtime.callComponentMethod(VISUALIZZATORE_WEB1_NAME, RUN_JAVASCRIPT_METHOD, LList.list1("javascript:document.body.addEventListener('click', function(e) { if (e.target.tagName === 'A') { window.ValvaDex.setWebViewString(e.target.href); e.preventDefault(); }});"), RUN_JAVASCRIPT_LOCATION);
    }

    /**
     * Reacts to a new WebViewString value, such as a link reported by the injected script. It
     * reads the string again from the web viewer's property and starts AvvioAttività2 with that
     * string as its data URI. It then starts AvvioAttività1 with the same string appended to a
     * fixed URL prefix. Both starters got the VIEW action from their property thunks, so two
     * activities are launched one after the other.
     */
    public Object VisualizzatoreWeb1$WebViewStringChange(Object $value) throws Throwable {
        runtime.sanitizeComponentData($value);
        runtime.setThisForm();
        SimpleSymbol avvio2 = AVVIO_ATTIVITA2_NAME;
        SimpleSymbol dataUriProperty = DATA_URI_PROPERTY;
        SimpleSymbol visualizzatore = VISUALIZZATORE_WEB1_NAME;
        SimpleSymbol webViewStringProperty = WEB_VIEW_STRING_PROPERTY;
        Object webViewString = runtime.getProperty$1(visualizzatore, webViewStringProperty);
        SimpleSymbol textType = TEXT_TYPE_NAME;
        runtime.setAndCoerceProperty$Ex(avvio2, dataUriProperty, webViewString, textType);
        SimpleSymbol startActivityMethod = START_ACTIVITY_METHOD;
        runtime.callComponentMethod(avvio2, startActivityMethod, LList.Empty, LList.Empty);
        SimpleSymbol avvio1 = AVVIO_ATTIVITA1_NAME;
        // Builds the second data URI with the join primitive: for example, a WebViewString of
        // 12345 gives the fixed prefix followed by 12345. JOIN_LOCATION supplies the argument
        // types for error reports.
        runtime.setAndCoerceProperty$Ex(avvio1, dataUriProperty, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("https://wa.me/", runtime.getProperty$1(visualizzatore, webViewStringProperty)), JOIN_LOCATION, "join"), textType);
        return runtime.callComponentMethod(avvio1, startActivityMethod, LList.Empty, LList.Empty);
    }

    /**
     * Gives the first activity starter the standard Android VIEW intent action; this thunk is used
     * in REPL mode.
     */
    static Object avvio1ActionThunk() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(AVVIO_ATTIVITA1_NAME, ACTION_PROPERTY, "android.intent.action.VIEW", TEXT_TYPE_NAME);
    }

    /**
     * Queued-path copy of avvio1ActionThunk with the same action.
     */
    static Object avvio1ActionThunk2() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(AVVIO_ATTIVITA1_NAME, ACTION_PROPERTY, "android.intent.action.VIEW", TEXT_TYPE_NAME);
    }

    /**
     * The same VIEW action for the second starter, used in REPL mode.
     */
    static Object avvio2ActionThunk() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(AVVIO_ATTIVITA2_NAME, ACTION_PROPERTY, "android.intent.action.VIEW", TEXT_TYPE_NAME);
    }

    /**
     * Queued-path copy of avvio2ActionThunk with the same action.
     */
    static Object avvio2ActionThunk2() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(AVVIO_ATTIVITA2_NAME, ACTION_PROPERTY, "android.intent.action.VIEW", TEXT_TYPE_NAME);
    }

    /**
     * Used to build generic handler names such as any$Label$Click. A null argument throws
     * NullPointerException.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * Classic mode is switched off before super.onCreate, so the setting is in place during the
     * form's own setup.
     */
    @Override
    public void onCreate(Bundle icicle) {
        AppInventorCompatActivity.setClassicModeFromYail(false);
        super.onCreate(icicle);
    }

    public void androidLogForm(Object message) {
    }

    /**
     * put replaces an earlier binding under the same name, so re-adding a component or handler
     * keeps only the latest object.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
        this.form$Mnenvironment.put(name, object);
    }

    /**
     * Returns the default when the environment has not been created yet or the name is unbound.
     * For example, an unbound handler name yields Boolean.FALSE through the one-argument overload,
     * and dispatchGenericEvent tests for exactly that value.
     */
    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        Environment environment = this.form$Mnenvironment;
        return environment != null && environment.isBound(name) ? this.form$Mnenvironment.get(name) : default$Mnvalue;
    }

    public Object lookupInFormEnvironment(Symbol symbol) {
        return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Unlike lookupInFormEnvironment, this reads form$Mnenvironment without a null test, so it
     * needs run(CallContext) to have created the environment first.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Global variables live in their own environment, so a global and a component with the same
     * name do not collide.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
        this.global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Prepends the pair, so the list is newest first. For example, after Screen1/Initialize and
     * then VisualizzatoreWeb1/PageLoaded are queued, PageLoaded sits at the head and $define
     * registers it first.
     */
    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-element descriptor. $define reverses the list so components are created in
     * queue order, which places each container before its children.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Prepends a variable and thunk pair; the value is not computed until $define calls the thunk.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Thunks are prepended here and reversed in $define, so they are forced in the order they were
     * queued.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's string form to RetValManager; a null error is forwarded as null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Builds the alert text and shows a runtime error dialog. For a Java Error the text is its
     * toString; for anything else, getMessage is called by name through the Scheme runtime. The
     * error type comes from YailRuntimeError when available, otherwise the generic label Runtime
     * Error is used.
     */
    public Object processException(Object ex) {
        try {
            String alert$Mnstr;
            if (ex instanceof Error) {
                alert$Mnstr = ex.toString();
            } else {
                Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_METHOD));
                alert$Mnstr = message == null ? null : message.toString();
            }

            RuntimeErrorAlert.alert(this, false, alert$Mnstr, ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
            return Scheme.applyToArgs.apply1(Values.empty);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called for events registered for delegation. The event is handled only if the component name
     * is bound in the form environment to this same object; the handler then comes from
     * lookupHandler and is applied to the event arguments as a list. Returns true when the handler
     * finishes, or when it stops with StopBlocksExecution and throw-name yields a true value. A
     * permission failure or any other Throwable leaves the result false.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        try {
            SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
            boolean boundInFormEnvironment = this.isBoundInFormEnvironment(registeredObject);
            boolean handled = false;
            if (boundInFormEnvironment) {
                // Identity check: an event from a different object that shares the registered name
                // is ignored and reported as not handled.
                if (this.lookupInFormEnvironment(registeredObject) == componentObject) {
                    Object handler = this.lookupHandler(registeredComponentName, eventName);
                    boolean raisedByForm = true;
                    try {
                        Scheme.apply.apply2(handler, LList.makeList(args, 0));
                        handled = true;
                    } catch (StopBlocksExecution exception) {
                        if (throw_name.throwName.apply1(exception) != Boolean.FALSE) {
                            handled = true;
                        }
                    } catch (PermissionException exception) {
                        exception.printStackTrace();
                        // The permission failure counts as the form's own only when the component
                        // raising the event is the form itself.
                        if (this != componentObject) {
                            raisedByForm = false;
                        }
                        // Only the form's own PermissionNeeded event shows the error dialog. Every
                        // other case goes to PermissionDenied with the permission the exception
                        // names.
                        if (raisedByForm && IsEqual.apply(eventName, "PermissionNeeded")) {
                            this.processException(exception);
                        } else {
                            this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                        }
                    } catch (Throwable exception) {
                        // Other failures are printed and shown through processException, and
                        // handled stays false.
                        this.androidLogForm(exception.getMessage());
                        exception.printStackTrace();
                        this.processException(exception);
                    }
                }
            } else {
                // A name that is not bound has no handler here, so its delegation for this event
                // is removed through EventDispatcher.
                EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            }

            return handled;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Calls an any-component handler named after the component's class and the event. For example,
     * a Label raising Click looks up any$Label$Click; if that name is unbound the lookup returns
     * Boolean.FALSE and nothing runs. The handler receives the component, the notAlreadyHandled
     * flag as a Boolean, and then the event arguments.
     */
    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        Object[] handlerNameParts = new Object[4];
        boolean raisedByForm = false;
        handlerNameParts[0] = "any$";
        handlerNameParts[1] = this.getSimpleName(componentObject);
        handlerNameParts[2] = "$";
        handlerNameParts[3] = eventName;
        SimpleSymbol handler$Mnsymbol = misc.string$To$Symbol(strings.stringAppend(handlerNameParts));
        Object handler = this.lookupInFormEnvironment(handler$Mnsymbol);
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution execution) {
            } catch (PermissionException exception) {
                // A StopBlocksExecution ends the handler quietly above, while a permission failure
                // follows the same rule as in dispatchEvent.
                exception.printStackTrace();
                if (this == componentObject) {
                    raisedByForm = true;
                }

                if (raisedByForm && IsEqual.apply(eventName, "PermissionNeeded")) {
                    this.processException(exception);
                } else {
                    this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable exception) {
                // Unlike dispatchEvent, nothing is returned, so a failure is only reported through
                // processException.
                this.androidLogForm(exception.getMessage());
                exception.printStackTrace();
                this.processException(exception);
            }
        }

    }

    /**
     * Converts both names to strings, passing null through, and interns the full event name built
     * by EventDispatcher before looking it up; an unbound name yields Boolean.FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Completes the queued path after run. It binds the form, registers events, forces
     * after-creation thunks, creates components, binds global variables, runs component property
     * thunks and finally calls each component's Initialize. An Exception from run is reported
     * through processException and the rest still proceeds. A YailRuntimeError in the later steps
     * is reported the same way and skips the steps after it.
     */
    @Override
    public void $define() {
        try {
            // Scheme must be the default language before run evaluates anything.
            Language.setDefaults(Scheme.getInstance());

            try {
                this.run();
            } catch (Exception e) {
                this.androidLogForm(e.getMessage());
                this.processException(e);
            }

            // The static reference and the form binding are set before components are created,
            // because top-level components name Screen1 as their container.
            Screen1 = this;
            this.addToFormEnvironment(SCREEN1_NAME, this);

            Pair pair;
            // Walks the events list as stored, newest first, and registers each component and
            // event pair with this form.
            for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = pair.getCdr()) {
                try {
                    pair = (Pair) events;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, events);
                }

                Object event$Mninfo = pair.getCar();
                Object componentNameObject = lists.car.apply1(event$Mninfo);
                String eventNameString = null;
                String componentNameString = componentNameObject == null ? null : componentNameObject.toString();
                Object eventNameObject = lists.cdr.apply1(event$Mninfo);
                // A null event name stays null instead of becoming a string.
                if (eventNameObject != null) {
                    eventNameString = eventNameObject.toString();
                }
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventNameString);
            }

            try {
                // Reversing once here gives the queue order used by all three component passes
                // below.
                LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);
                // Added after run's own entries, so after reversal the null-value variable is
                // bound last; its thunk returns null.
                this.addToGlobalVars(NULL_VALUE_NAME, nullValueThunkMethod);

                // Forces the queued screen-property promise before any component exists.
                for (Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation); afterCreation != LList.Empty; afterCreation = pair.getCdr()) {
                    try {
                        pair = (Pair) afterCreation;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, afterCreation);
                    }

                    misc.force(pair.getCar());
                }

                // Create each component inside its container
                Object component$Mndescriptors1 = component$Mndescriptors;

                while (component$Mndescriptors1 != LList.Empty) {
                    try {
                        pair = (Pair) component$Mndescriptors1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, component$Mndescriptors1);
                    }

                    // Takes the container, type and name from the descriptor; the property thunk
                    // waits for a later pass.
                    Object component$Mninfo = pair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    lists.cadddr.apply1(component$Mninfo);
                    Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    Object containerNameObject = lists.car.apply1(component$Mninfo);

                    Symbol component$Mncontainer$Mnname;
                    try {
                        component$Mncontainer$Mnname = (Symbol) containerNameObject;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerNameObject);
                    }

                    // The container must already be bound: Screen1 by the earlier
                    // addToFormEnvironment call, DisposizioneVerticale1 by an earlier iteration of
                    // this loop. An unbound name yields Boolean.FALSE.
                    Object component$Mncontainer$Mnobject = this.lookupInFormEnvironment(component$Mncontainer$Mnname);
                    // Constructs the class named by the type string, passing the container object
                    // to its constructor.
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer$Mnobject);
                    // Stores the new object in the public field of the same name, which must exist
                    // on this class.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);

                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) component$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }

                    this.addToFormEnvironment(componentSymbol, component$Mnobject);
                    component$Mndescriptors1 = pair.getCdr();
                }

                Object var$Mnval$Mnpairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);

                for (Object varValPairs = var$Mnval$Mnpairs; varValPairs != LList.Empty; varValPairs = pair.getCdr()) {
                    try {
                        pair = (Pair) varValPairs;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, varValPairs);
                    }

                    Object var$Mnval = pair.getCar();
                    Object var = lists.car.apply1(var$Mnval);
                    Object val$Mnthunk = lists.cadr.apply1(var$Mnval);

                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }

                    // Each value thunk is called once, and its result is stored in the global
                    // variable environment.
                    this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }

                // Run the property initializers of the components
                component$Mndescriptors1 = component$Mndescriptors;

                while (component$Mndescriptors1 != LList.Empty) {
                    try {
                        pair = (Pair) component$Mndescriptors1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, component$Mndescriptors1);
                    }

                    Object component$Mninfo = pair.getCar();
                    lists.caddr.apply1(component$Mninfo);
                    Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    // Components queued with Boolean.FALSE instead of a thunk, such as Net1, keep
                    // their defaults.
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }

                    component$Mndescriptors1 = pair.getCdr();
                }

                // This last pass runs after every property thunk has finished, so each component's
                // Initialize sees its siblings fully configured.
                for (component$Mndescriptors1 = component$Mndescriptors; component$Mndescriptors1 != LList.Empty; component$Mndescriptors1 = pair.getCdr()) {
                    try {
                        pair = (Pair) component$Mndescriptors1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, component$Mndescriptors1);
                    }

                    Object component$Mninfo = pair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    lists.cadddr.apply1(component$Mninfo);
                    // Reads the component back from its field by name and passes it to
                    // callInitialize.
                    this.callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
            } catch (YailRuntimeError e) {
                this.processException(e);
            }

        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Concatenates the names of the given symbols and interns the result as one symbol; for
     * example, symbols foo and bar give the symbol foobar. Names are collected in reverse and
     * reversed in place before string-append, which keeps their original order. A non-symbol
     * element raises WrongType for symbol->string.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList args = LList.makeList(argsArray, 0);
        Procedure apply = Scheme.apply;
        ModuleMethod stringAppend = strings.string$Mnappend;
        Object result = LList.Empty;
        Object rest = args;

        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }

            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            result = Pair.make(misc.symbol$To$String(symbol), result);
        }

        Object appended = apply.apply2(stringAppend, LList.reverseInPlace(result));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Value thunk for the *the-null-value* global; $define stores its null result.
     */
    static Object nullValueThunk() {
        return null;
    }

    /**
     * Each ModuleMethod pairs a selector number with the shared frame. Screen1$frame switches on
     * that number, so the numbers here and in the frame must agree. The static thunk fields are
     * overwritten by every instance constructed.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame $frame = new Screen1$frame();
        // Set before any ModuleMethod is created, so every dispatch through the frame reaches this
        // form.
        $frame.$main = this;
        this.get$Mnsimple$Mnname = new ModuleMethod($frame, 1, GET_SIMPLE_NAME_SYMBOL, 4097);
        this.onCreate = new ModuleMethod($frame, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod($frame, 3, ANDROID_LOG_FORM_SYMBOL, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($frame, 4, ADD_TO_FORM_ENVIRONMENT_SYMBOL, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 5, LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 7, IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($frame, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod($frame, 9, ADD_TO_EVENTS_SYMBOL, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod($frame, 10, ADD_TO_COMPONENTS_SYMBOL, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($frame, 11, ADD_TO_GLOBAL_VARS_SYMBOL, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($frame, 12, ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL, 4097);
        this.send$Mnerror = new ModuleMethod($frame, 13, SEND_ERROR_SYMBOL, 4097);
        this.process$Mnexception = new ModuleMethod($frame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod($frame, 15, DISPATCH_EVENT_SYMBOL, 16388);
        this.dispatchGenericEvent = new ModuleMethod($frame, 16, DISPATCH_GENERIC_EVENT_SYMBOL, 16388);
        this.lookup$Mnhandler = new ModuleMethod($frame, 17, LOOKUP_HANDLER_SYMBOL, 8194);
        nullValueThunkMethod = new ModuleMethod($frame, 18, null, 0);
        nullValueThunkMethod.setProperty("source-location", "/tmp/runtime13904254723068099985.scm:635");
        this.$define = new ModuleMethod($frame, 19, "$define", 0);
        screenPropertiesThunkMethod = new ModuleMethod($frame, 20, null, 0);
        this.Screen1$Initialize = new ModuleMethod($frame, 21, SCREEN1_INITIALIZE_NAME, 0);
        disposizionePropertiesThunkMethod = new ModuleMethod($frame, 22, null, 0);
        disposizionePropertiesThunkMethod2 = new ModuleMethod($frame, 23, null, 0);
        etichetta1PropertiesThunkMethod = new ModuleMethod($frame, 24, null, 0);
        etichetta1PropertiesThunkMethod2 = new ModuleMethod($frame, 25, null, 0);
        etichetta2TextThunkMethod = new ModuleMethod($frame, 26, null, 0);
        etichetta2TextThunkMethod2 = new ModuleMethod($frame, 27, null, 0);
        visualizzatoreHomeUrlThunkMethod = new ModuleMethod($frame, 28, null, 0);
        visualizzatoreHomeUrlThunkMethod2 = new ModuleMethod($frame, 29, null, 0);
        this.VisualizzatoreWeb1$PageLoaded = new ModuleMethod($frame, 30, VISUALIZZATORE_PAGE_LOADED_NAME, 4097);
        this.VisualizzatoreWeb1$WebViewStringChange = new ModuleMethod($frame, 31, VISUALIZZATORE_WEB_VIEW_STRING_CHANGE_NAME, 4097);
        avvio1ActionThunkMethod = new ModuleMethod($frame, 32, null, 0);
        avvio1ActionThunkMethod2 = new ModuleMethod($frame, 33, null, 0);
        avvio2ActionThunkMethod = new ModuleMethod($frame, 34, null, 0);
        avvio2ActionThunkMethod2 = new ModuleMethod($frame, 35, null, 0);
    }

    /**
     * Entry point used through Runnable. Results go to VoidConsumer while run(CallContext)
     * executes, and any Throwable is captured and handed to ModuleBody.runCleanup together with
     * the original consumer.
     */
    @Override
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        Throwable $ex = null;

        try {
            this.run($ctx);
        } catch (Throwable e) {
            $ex = e;
        }

        ModuleBody.runCleanup($ctx, $ex, $result);
    }

    /**
     * Throws the given Throwable as an unchecked type through a generic cast, so checked
     * exceptions pass through methods that do not declare them. The RuntimeException return type
     * lets callers write throw rethrow(x), though the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
