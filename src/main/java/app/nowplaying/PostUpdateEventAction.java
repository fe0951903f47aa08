/*
 * Stateless callback that posts a new QueueChangedEvent on the default EventBus;
 * NowPlayingListener uses the shared INSTANCE as the options dialog's remove-all handler.
 */
package app.nowplaying;

import kotlin.jvm.internal.Lambda;
import events.QueueChangedEvent;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

public final class PostUpdateEventAction extends Lambda implements Function0 {

    public static final PostUpdateEventAction INSTANCE = new PostUpdateEventAction();

    public PostUpdateEventAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        EventBus.getDefault().post(new QueueChangedEvent());
        return Unit.INSTANCE;
    }
}
