// Stand-in for Firebase's object encoder: encode writes a value to an encoding context.
package unnamed;

public interface ConfidenceSink {
    void encode(Object value, Object context);
}
