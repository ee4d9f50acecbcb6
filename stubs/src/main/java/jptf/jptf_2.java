// Stand-in for the host tool's class of this name, written for this project from its callers.
package jptf;

import java.util.ArrayList;
import java.util.List;

/**
 * A PTF section "NAME data { ... }" with its children. An assignment (name = "value";) is a leaf
 * child marked as an attribute whose data is the value, so get_child_by_path("class").get_data()
 * and get_data("class") both read it. Also reads and writes the PTF text form.
 */
public class jptf_2 {
   public String m_name = "";
   public String m_data = "";
   protected boolean m_is_attribute;
   protected jptf_2 m_parent;
   protected final List<jptf_2> m_children = new ArrayList<>();

   public jptf_2() {
   }

   public jptf_2(String name, String data) {
      m_name = name;
      m_data = data;
   }

   public void set_name(String name) { m_name = name; }
   public String get_data() { return m_data; }
   public void set_data(String data) { m_data = data; }

   /** Value of the assignment `name` in this section, or null. */
   public String get_data(String name) {
      for (jptf_2 c : m_children)
         if (c.m_is_attribute && c.m_name.equals(name)) return c.m_data;
      return null;
   }

   /** Sets the assignment `name`, adding it when missing. */
   public void set_data(String name, String value) {
      for (jptf_2 c : m_children)
         if (c.m_is_attribute && c.m_name.equals(name)) {
            c.m_data = value;
            return;
         }
      jptf_2 a = new jptf_2(name, value);
      a.m_is_attribute = true;
      add_child(a);
   }

   /** Child sections named `name`, as a new list. */
   public List<jptf_2> get_children(String name) {
      List<jptf_2> r = new ArrayList<>();
      for (jptf_2 c : m_children)
         if (!c.m_is_attribute && c.m_name.equals(name)) r.add(c);
      return r;
   }

   /** First child named `name` whose data is `data` (any data when `data` is null), or null. */
   public jptf_2 get_child(String name, String data) {
      for (jptf_2 c : m_children)
         if (c.m_name.equals(name) && (data == null || data.equals(c.m_data))) return c;
      return null;
   }

   /** Follows a path of "NAME data" or "NAME" segments joined by "/"; null when a step is missing. */
   public jptf_2 get_child_by_path(String path) { return walk(path, false); }

   /** Like get_child_by_path, but creates the missing sections. */
   public jptf_2 get_section_by_path(String path) { return walk(path, true); }

   private jptf_2 walk(String path, boolean create) {
      jptf_2 s = this;
      for (String seg : path.split("/")) {
         int sp = seg.indexOf(' ');
         String name = sp < 0 ? seg : seg.substring(0, sp);
         String data = sp < 0 ? null : seg.substring(sp + 1);
         jptf_2 c = s.get_child(name, data);
         if (c == null) {
            if (!create) return null;
            c = new jptf_2(name, data == null ? "" : data);
            s.add_child(c);
         }
         s = c;
      }
      return s;
   }

   public void add_child(jptf_2 c) {
      c.m_parent = this;
      m_children.add(c);
   }

   public void delete_ptf(jptf_2 child) { m_children.remove(child); }

   /** Copies this section's name, data and (deeply) its children into `to`. */
   public void copy_ptf(jptf_2 to) {
      to.m_name = m_name;
      to.m_data = m_data;
      to.m_is_attribute = m_is_attribute;
      for (jptf_2 c : m_children) {
         jptf_2 k = new jptf_2();
         c.copy_ptf(k);
         to.add_child(k);
      }
   }

   protected void replace_child(jptf_2 old, jptf_2 now) {
      m_children.set(m_children.indexOf(old), now);
      now.m_parent = this;
   }

   /** Takes over name, data and children of `from`, and its place under its parent. */
   protected void adopt(jptf_2 from) {
      m_name = from.m_name;
      m_data = from.m_data;
      m_is_attribute = from.m_is_attribute;
      for (jptf_2 c : from.m_children) add_child(c);
      from.m_children.clear();
      if (from.m_parent != null) from.m_parent.replace_child(from, this);
   }

   /** Reads PTF text into an unnamed root section holding its top-level sections. */
   public static jptf_2 read_ptf(String text) {
      jptf_2 root = new jptf_2();
      List<String> t = tokens(text);
      try {
         if (parse(t, 0, root) != t.size()) throw new IllegalArgumentException("PTF: unexpected '}'");
      } catch (IndexOutOfBoundsException e) {
         throw new IllegalArgumentException("PTF: unexpected end of text");
      }
      return root;
   }

   /** Tokens: { } = ; as such, quoted strings with a leading '"', other words bare. */
   private static List<String> tokens(String s) {
      List<String> t = new ArrayList<>();
      int i = 0;
      while (i < s.length()) {
         char c = s.charAt(i);
         if (Character.isWhitespace(c)) i++;
         else if (c == '#') while (i < s.length() && s.charAt(i) != '\n') i++;
         else if ("{}=;".indexOf(c) >= 0) {
            t.add(String.valueOf(c));
            i++;
         } else if (c == '"') {
            StringBuilder b = new StringBuilder("\"");
            for (i++; i < s.length() && s.charAt(i) != '"'; i++) {
               if (s.charAt(i) == '\\' && i + 1 < s.length()) i++;
               b.append(s.charAt(i));
            }
            t.add(b.toString());
            i++;
         } else {
            int j = i;
            while (j < s.length() && !Character.isWhitespace(s.charAt(j)) && "{}=;\"#".indexOf(s.charAt(j)) < 0) j++;
            t.add(s.substring(i, j));
            i = j;
         }
      }
      return t;
   }

   private static String word(String token) { return token.startsWith("\"") ? token.substring(1) : token; }

   /** Parses items into `into` up to a closing '}' or the end; returns the index of that '}'. */
   private static int parse(List<String> t, int i, jptf_2 into) {
      while (i < t.size() && !t.get(i).equals("}")) {
         String name = word(t.get(i++));
         if (t.get(i).equals("=")) {
            i++;
            String value = t.get(i).equals(";") ? "" : word(t.get(i++));
            if (i < t.size() && t.get(i).equals(";")) i++;
            jptf_2 a = new jptf_2(name, value);
            a.m_is_attribute = true;
            into.add_child(a);
         } else {
            StringBuilder data = new StringBuilder();
            while (!t.get(i).equals("{")) data.append(data.length() > 0 ? " " : "").append(word(t.get(i++)));
            jptf_2 s = new jptf_2(name, data.toString());
            into.add_child(s);
            i = parse(t, i + 1, s);
            if (i == t.size()) throw new IllegalArgumentException("PTF: missing '}'");
            i++;
         }
      }
      return i;
   }

   /** This section in PTF text form. */
   public String write_ptf() {
      StringBuilder b = new StringBuilder();
      write(b, "");
      return b.toString();
   }

   private void write(StringBuilder b, String indent) {
      if (m_is_attribute) {
         b.append(indent).append(m_name).append(" = \"")
               .append(m_data.replace("\\", "\\\\").replace("\"", "\\\"")).append("\";\n");
         return;
      }
      b.append(indent).append(m_name).append(m_data.isEmpty() ? "" : " " + m_data).append('\n');
      b.append(indent).append("{\n");
      for (jptf_2 c : m_children) c.write(b, indent + "   ");
      b.append(indent).append("}\n");
   }
}
