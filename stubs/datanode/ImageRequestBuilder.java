// Stands in for the realtime database's node wrapper: gives a child's plain value.
package datanode;

public final class ImageRequestBuilder {
    public final Source source;

    private ImageRequestBuilder(Object data) {
        source = new Source(data);
    }

    public static ImageRequestBuilder of(Object data) {
        return new ImageRequestBuilder(data);
    }

    public static final class Source {
        private final Object value;

        Source(Object value) {
            this.value = value;
        }

        /** A String, number, Boolean, Map (object) or List (array). */
        public Object getValue() {
            return value;
        }
    }
}
