package com.galrotor.base.common.util;

/**
 * 参数检查
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * 检查对象不为null
     *
     * @param reference 被检查的对象
     * @return 被检查的对象
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * 检查对象不为null
     *
     * @param reference    被检查的对象
     * @param errorMessage 为null时异常的信息
     * @return 被检查的对象
     */
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }
}
