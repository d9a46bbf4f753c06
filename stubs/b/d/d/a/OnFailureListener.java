// Stand-in for the HMS task API's failure listener.
package b.d.d.a;

public interface OnFailureListener {
    void onFailure(Exception e);
}
