/*
 * Immutable pair of strings, a pre part and a post part, fixed at construction.
 */
package oracle.rules.rl.engine;

class PrePostCode {
    private String pre;
    private String post;
    PrePostCode(String pre, String post) {
        this.pre = pre;
        this.post = post;
    }
    String getPre() {
        return pre;
    }
    String getPost() {
        return post;
    }
}
