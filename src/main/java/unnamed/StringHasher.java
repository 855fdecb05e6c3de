/*
 * Returns String.hashCode() as decimal text, so "a" gives "97".
 */
package unnamed;

public class StringHasher {
    public String hashString(String input){
        return String.valueOf(input.hashCode());
    }
}
