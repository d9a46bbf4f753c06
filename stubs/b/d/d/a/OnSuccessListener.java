// Stand-in for the HMS task API's success listener.
package b.d.d.a;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
