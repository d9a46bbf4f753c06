package c.b.a;

public interface c_2 {
}
