package app.repository;

import com.bumptech.glide.j_2;

import app.lang.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.Continuation;

import app.coroutines.intrinsics.CoroutineSuspendedMarker;

import app.coroutines.internal.DebugMetadata;
import app.coroutines.internal.SuspendLambda;

import org.greenrobot.eventbus.EventBus;

import app.functions.SuspendFunction2;

import app.events.QueueChangedEvent;

/**
 * Coroutine body that posts a QueueChangedEvent to the default EventBus and completes with Unit
 * without suspending.
 */
@DebugMetadata(c = "com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaybase.BaseViewModel$stopMedia$1", f = "BaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class StopMediaCoroutine extends SuspendLambda implements SuspendFunction2<CoroutineScope, Continuation<? super Unit>, Object> {

    public StopMediaCoroutine(Continuation<? super StopMediaCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StopMediaCoroutine((Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The instance built here is discarded; the work runs directly on this call.
        new StopMediaCoroutine((Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSuspendedMarker coroutinesuspendedmarker = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        j_2.j(unit);
        // Listeners on the default bus are told the queue changed each time this runs.
        EventBus.getDefault().post(new QueueChangedEvent());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendedMarker coroutinesuspendedmarker = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        j_2.j(obj);
        EventBus.getDefault().post(new QueueChangedEvent());
        return Unit.INSTANCE;
    }
}
