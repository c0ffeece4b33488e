package app.countdown;

import h.c.o;

final class RemainingTimeMapper implements o<Long, Long> {
    final int offset;

    RemainingTimeMapper(int i) {
        this.offset = i;
    }

    @Override
    public Long a(Long time) {
        // Offset minus the value; e.g. offset 10 and value 3 give 7.
        return Long.valueOf(((long) this.offset) - time.longValue());
    }
}
