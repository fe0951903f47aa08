/*
 * Suspend block that posts a QueueChangedEvent on the default EventBus and finishes with Unit
 * without ever suspending. Both entry points end in the same post: invokeSuspend first rethrows a
 * failed resumption result, while invoke posts directly.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function2;

import events.QueueChangedEvent;

@DebugMetadata(c = "com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaybase.BaseViewModel$stopMedia$1", f = "BaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class StopMediaCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public StopMediaCoroutine(Continuation<? super StopMediaCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    // Returns a fresh instance for the given continuation; the body keeps no fields, so nothing
    // from obj is carried over.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StopMediaCoroutine((Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        new StopMediaCoroutine((Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Unit is not a failure result, so this check passes and the event is always posted.
        ResultKt.throwOnFailure(unit);
        EventBus.getDefault().post(new QueueChangedEvent());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // obj is the result the coroutine resumes with; a failed result throws here before any
        // event is posted.
        ResultKt.throwOnFailure(obj);
        EventBus.getDefault().post(new QueueChangedEvent());
        return Unit.INSTANCE;
    }
}
