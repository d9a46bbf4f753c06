package c.b.a;

public interface a_2<T, K> {
}
