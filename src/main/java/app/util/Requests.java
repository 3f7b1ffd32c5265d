package app.util;

/**
 * A named option of a session request, e.g. the route a connection must take.
 */
public class Requests {
    public final String name;
    public final Object value;

    public Requests(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public static class Builder {
        private String name;
        private Object value;

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withValue(Object value) {
            this.value = value;
            return this;
        }

        public Requests build() {
            return new Requests(name, value);
        }
    }
}
