/*
 * Turns elapsed ticks into ticks left: offset 5 maps 0 to 5 and 5 to 0.
 */
package app.countdown;

import rx.functions.Func1;

final class RemainingTimeMapper implements Func1<Long, Long> {
    final int offset;

    RemainingTimeMapper(int offset) {
        this.offset = offset;
    }

    @Override
    public Long call(Long time) {
        return Long.valueOf(this.offset - time.longValue());
    }
}
