/*
 * Coordinates a full-size request and a thumbnail request as one Request, keeping a Status for
 * each under a lock the caller supplies and reporting to an optional parent coordinator. The two
 * children call back through onRequestSuccess and onRequestFailed, which tell them apart by equals
 * against thumbRequest or fullRequest. Only the full request's outcome is passed up to the parent.
 * The checks canSetImage, canNotifyStatusChanged and canSetPlaceholder first ask the parent, with
 * this pair as requester, so a chain of pairs is decided from the root down. fullRequest and
 * thumbRequest must be assigned before begin, clear, pause or isAnyComplete is called, because
 * those methods use them directly.
 */
package app.request;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

public class RequestPair implements RequestCoordinator, Request {
    @Nullable
    public final RequestCoordinator parent;
    /**
     * Set after construction. The field is volatile, so a value written on one thread is seen by
     * others without taking requestLock.
     */
    public volatile Request fullRequest;
    public volatile Request thumbRequest;

    /**
     * Supplied by the caller. Every read or write of a status in this class happens inside
     * synchronized (requestLock).
     */
    public final Object requestLock;
    @GuardedBy("requestLock")
    public Status fullStatus = Status.CLEARED;

    public RequestPair(Object requestLock, @Nullable RequestCoordinator parent) {
        this.requestLock = requestLock;
        this.parent = parent;
    }

    @Override
    /**
     * loading 场景
     * true : thumbnail || full 其中之一有一个就可以
     * */
    public boolean isAnyComplete() {
        synchronized (requestLock) {
            return thumbRequest.isAnyComplete() || fullRequest.isAnyComplete();
        }
    }

    @Override
    public boolean isEquivalentTo( Request o) {
        if (o instanceof RequestPair) {
            RequestPair other = (RequestPair) o;
            // Two pairs match only when both slots match. A null slot matches only a null slot,
            // and a non-null slot delegates to that request's own isEquivalentTo.
            return (fullRequest == null ? other.fullRequest == null : fullRequest.isEquivalentTo(other.fullRequest)) &&
                    (thumbRequest == null ? other.thumbRequest == null : thumbRequest.isEquivalentTo(other.thumbRequest));
        }
        return false;
    }

    @Override
    /**
     * 监听 处理成功的 request
     * 优先：full request
     * */
    public void onRequestSuccess( Request requester) {
        synchronized (requestLock) {
            // A thumbnail success is recorded but not reported upward, so the parent hears only
            // when the full image is in.
            if (requester.equals(thumbRequest)) {
                thumbStatus = Status.SUCCESS;
                return;
            }
            fullStatus = Status.SUCCESS;
            if (parent != null) {
                parent.onRequestSuccess(this);
            }
            // The full result is in, so an unfinished thumbnail is no longer needed.
            if (!thumbStatus.isComplete()) {
                thumbRequest.clear();
            }
        }
    }

    @Override
    public void clear() {
        synchronized (requestLock) {
            // Both statuses return to CLEARED, which makes isCleared true and lets a later begin
            // start both children again.
            beginning = false;
            fullStatus = Status.CLEARED;
            thumbStatus = Status.CLEARED;
            thumbRequest.clear();
            fullRequest.clear();
        }
    }

    @Override
    /**
     * 监听 处理失败的request , 请求失败
     * */
    public void onRequestFailed( Request requester) {
        synchronized (requestLock) {
            // Any requester other than the full request counts as the thumbnail here. Its failure
            // is recorded without telling the parent; only the full request's failure goes up.
            if (!requester.equals(fullRequest)) {
                thumbStatus = Status.FAILED;
                return;
            }
            fullStatus = Status.FAILED;
            if (parent != null) {
                parent.onRequestFailed(this);
            }
        }
    }

    @Override
    /**
     * 是否可以设置图片
     * 1. 父 request 可以
     * 2. requester 为 full request, 或者
     * 3. full request 尚未成功
     * */
    public boolean canSetImage( Request requester) {
        boolean local;
        synchronized (requestLock) {
            local = true;
            // The parent is asked first, with this pair as requester, so a refusing ancestor
            // overrides both children.
            final boolean root = parent == null || parent.canSetImage(this);
            // The full request may always set its image; the thumbnail may only until the full
            // request succeeds.
            if (!(root &&
                    (requester.equals(fullRequest) || fullStatus != Status.SUCCESS))) {
                local = false;
            }
        }
        return local;
    }

    @Override
    public boolean isCleared() {
        synchronized (requestLock) {
            // Only the full status counts. A pair whose thumbnail is still running but whose full
            // request is cleared reports cleared.
            return fullStatus == Status.CLEARED;
        }
    }

    @Override
    /**
     * 是否可以通知 status change
     * 1. 父 可以
     * 2. requester 为 full request, 或者
     * 3. fullStatus 不为成功 */
    public boolean canNotifyStatusChanged( Request requester) {
        synchronized (requestLock) {
            final boolean root = parent == null || parent.canNotifyStatusChanged(this);
            // Same rule as canSetImage. For example, once fullStatus is SUCCESS, a thumbnail
            // asking gets false while the full request still gets true, provided the parent
            // agrees.
            return root
                    && (requester.equals(fullRequest) || fullStatus != Status.SUCCESS);
        }
    }

    /// 获取 Root 对象
    @Override
    public RequestCoordinator getRoot() {
        synchronized (requestLock) {
            // Recurses through parent.getRoot(); a pair without a parent is its own root.
            return parent != null ? parent.getRoot() : this;
        }
    }

    @Override
    /**
     * 是否可以设置 占位图片
     * 1. 父 request 可以
     * 2. requester 为 full request
     * 3. 全图未暂停
     * */
    public boolean canSetPlaceholder( Request requester) {
        synchronized (requestLock) {
            // Unlike the image check, only the full request may set a placeholder, and not while
            // its status is PAUSED.
            return (parent == null || parent.canSetPlaceholder(this))
                    && requester.equals(fullRequest) && fullStatus != Status.PAUSED;
        }
    }

    @GuardedBy("requestLock")
    public boolean beginning;
    @GuardedBy("requestLock") public Status thumbStatus = Status.CLEARED;

    /**
     * 开始执行 request
     * */
    @Override
    public void begin() {
        synchronized (requestLock) {
            beginning = true;
            try {
                // The thumbnail starts first unless the full image already succeeded or the
                // thumbnail is already running. For example, with fullStatus SUCCESS the thumbnail
                // is skipped, but the full request is still begun, because SUCCESS is not RUNNING.
                if (fullStatus != Status.SUCCESS && thumbStatus != Status.RUNNING) {
                    thumbStatus = Status.RUNNING;
                    thumbRequest.begin();
                }

                // beginning is checked again here. If something called from thumbRequest.begin()
                // on this thread runs clear() on this pair (the lock is reentrant), beginning is
                // false and the full request is not started.
                if (this.beginning && fullStatus != Status.RUNNING) {
                    fullStatus = Status.RUNNING;
                    fullRequest.begin();
                }
            } finally {
                // Reset in finally, so an exception from either child's begin still leaves
                // beginning false.
                beginning = false;
            }
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (requestLock) {
            return fullStatus == Status.RUNNING;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (requestLock) {
            return fullStatus == Status.SUCCESS;
        }
    }

    @Override
    /**
     * 将 full 和 thumb request 设置为 PAUSE 状态
     * 以便之后恢复
     * */
    public void pause() {
        synchronized (requestLock) {
            // A child whose status reports isComplete() keeps that status. Each of the others
            // becomes PAUSED and is told to pause.
            if (!thumbStatus.isComplete()) {
                thumbStatus = Status.PAUSED;
                thumbRequest.pause();
            }
            if (!fullStatus.isComplete()) {
                fullStatus = Status.PAUSED;
                fullRequest.pause();
            }
        }
    }
}
