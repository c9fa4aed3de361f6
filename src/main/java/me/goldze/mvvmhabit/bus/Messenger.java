/*
 * Token-based message dispatch between objects, holding only weak references to the recipients.
 * Registrations are appended to one shared list under the instance lock. A send first copies the
 * still-live entries, then runs the callbacks outside the lock. It re-checks each entry before
 * calling it, so a callback that unregisters another recipient stops that recipient's later
 * delivery. Messageless registrations answer sendNoMsg and typed ones answer send; the two kinds
 * never cross.
 */
package me.goldze.mvvmhabit.bus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

/**
 * 消息总线：接收者按 token 注册，可带或不带消息体；
 * send(消息, token) 通知按该 token 及消息类型注册的接收者，sendNoMsg(token) 通知按该 token 注册的无消息体接收者。
 * 接收者以弱引用保存，注销后不再收到消息。
 */
public class Messenger {

    /**
     * Created lazily by getDefault. Instances made with the implicit public constructor keep their
     * own separate registration lists.
     */
    private static Messenger defaultInstance;

    /**
     * Guarded by the instance lock through add, snapshot, isRegistered and unregister. Entries
     * whose recipient has been collected are pruned in snapshot and in unregister.
     */
    private final List<Registration> registrations = new ArrayList<>();

    public static Messenger getDefault() {
        if (defaultInstance == null) {
            synchronized (Messenger.class) {
                if (defaultInstance == null) {
                    defaultInstance = new Messenger();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * 注册不带消息体的接收者
     *
     * @param recipient 接收者，注销时以它为准
     * @param token     消息标识
     * @param action    收到消息时的回调
     */
    public void register(Object recipient, Object token, BindingAction action) {
        // A null type marks this as a messageless registration, which send skips.
        add(new Registration(recipient, token, null, action, null));
    }

    /**
     * 注册带消息体的接收者
     *
     * @param recipient 接收者，注销时以它为准
     * @param token     消息标识
     * @param tClass    消息体的类型
     * @param action    收到消息时的回调
     */
    public <T> void register(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> action) {
        add(new Registration(recipient, token, tClass, null, action));
    }

    /**
     * 发送不带消息体的消息
     */
    public void sendNoMsg(Object token) {
        // Iterates a copy, so callbacks may register or unregister without disturbing the loop.
        // Registrations added during a send are not reached by that send.
        for (Registration registration : snapshot()) {
            // Tokens are matched with equals, and a null token matches only registrations made
            // with a null token. Duplicate registrations for the same recipient and token each run
            // once.
            if (registration.type == null && registration.matches(token) && isRegistered(registration)) {
                registration.action.call();
            }
        }
    }

    /**
     * 发送带消息体的消息
     */
    @SuppressWarnings("unchecked")
    public <T> void send(T message, Object token) {
        for (Registration registration : snapshot()) {
            // isInstance accepts subclasses, so a message of a subtype reaches registrations for
            // its supertype. A null message is never delivered because isInstance(null) is false.
            if (registration.type != null && registration.type.isInstance(message) && registration.matches(token)
                    && isRegistered(registration)) {
                ((BindingConsumer<Object>) registration.consumer).call(message);
            }
        }
    }

    /**
     * 注销该接收者的全部注册
     */
    public void unregister(Object recipient) {
        unregister(recipient, null);
    }

    /**
     * 注销该接收者在 token 下的注册，token 为 null 时注销全部
     */
    public synchronized void unregister(Object recipient, Object token) {
        Iterator<Registration> iterator = registrations.iterator();
        while (iterator.hasNext()) {
            Registration registration = iterator.next();
            Object target = registration.recipient.get();
            // The recipient is compared by identity, not equals. A null token removes every
            // registration of the recipient, and collected recipients are dropped in the same
            // pass.
            if (target == null || (target == recipient && (token == null || token.equals(registration.token)))) {
                iterator.remove();
            }
        }
    }

    private synchronized void add(Registration registration) {
        registrations.add(registration);
    }

    /**
     * 前面的回调可能已注销了后面的接收者
     */
    private synchronized boolean isRegistered(Registration registration) {
        // Registration does not override equals, so this checks that this exact entry is still in
        // the list.
        return registrations.contains(registration);
    }

    /**
     * 当前仍然存活的注册（回调在锁外执行，回调里可以再注册或注销）
     */
    private synchronized List<Registration> snapshot() {
        // Besides copying, this pass removes registrations whose recipient was garbage collected.
        List<Registration> alive = new ArrayList<>();
        Iterator<Registration> iterator = registrations.iterator();
        while (iterator.hasNext()) {
            Registration registration = iterator.next();
            if (registration.recipient.get() == null) {
                iterator.remove();
            } else {
                alive.add(registration);
            }
        }
        return alive;
    }

    private static class Registration {
        final WeakReference<Object> recipient;
        final Object token;
        final Class<?> type;
        final BindingAction action;
        final BindingConsumer<?> consumer;

        Registration(Object recipient, Object token, Class<?> type, BindingAction action, BindingConsumer<?> consumer) {
            // Only the recipient is held weakly. The token, type and callbacks are strong
            // references, so anything a callback captures stays reachable while the entry exists.
            this.recipient = new WeakReference<>(recipient);
            this.token = token;
            this.type = type;
            this.action = action;
            this.consumer = consumer;
        }

        boolean matches(Object token) {
            // Null-safe equality: two null tokens match, while a null and a non-null token never
            // do.
            return this.token == null ? token == null : this.token.equals(token);
        }
    }
}
