/*
 * Combines several Evaluators into one test over the child list held in evaluators. Each
 * subclass's matches loop reads only the first count entries, so count must be refreshed through
 * updateCount after the list changes. And.matches returns true as soon as any child matches.
 * Or.matches returns false as soon as any child fails, so it needs every counted child to match.
 * Each toString joins the children's own strings.
 */
package app.select;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

/**
 * Base combining (and, or) evaluator.
 */
public abstract class CombiningEvaluator extends Evaluator {
    public final ArrayList<Evaluator> evaluators;
    /**
     * Cached size of evaluators; an entry appended without a later updateCount call is skipped by
     * matches.
     */
    public int count = 0;

    public CombiningEvaluator() {
        super();
        evaluators = new ArrayList<>();
    }

    public void updateCount() {
        this.count = evaluators.size();
    }

    public static final class And extends CombiningEvaluator {
        public And(Evaluator... evaluators) {
            super();
            List<Evaluator> list = Arrays.asList(evaluators);
            if (count > 1)
                this.evaluators.add(new Or(list));
            else
                this.evaluators.addAll(list);
            // Must run after the list is filled, or count stays 0 and matches returns false for
            // every element.
            updateCount();
        }

        public And() {
            super();
        }

        public void add(Evaluator e) {
            evaluators.add(e);
            updateCount();
        }

        @Override
        public boolean matches(Element root, Element element) {
            // With no evaluators count is 0, so the loop is skipped and the result is false.
            for (int i = 0; i < count; i++) {
                Evaluator s = evaluators.get(i);
                if (s.matches(root, element))
                    return true;
            }
            return false;
        }

        @Override
        public String toString() {
            return StringUtil.join(evaluators, ", ");
        }
    }

    public static final class Or extends CombiningEvaluator {
        public Or(Collection<Evaluator> evaluators) {
            super();
            this.evaluators.addAll(evaluators);
            updateCount();
        }

        public Or(Evaluator... evaluators) {
            this(Arrays.asList(evaluators));
        }

        @Override
        public boolean matches(Element root, Element element) {
            // With no evaluators the loop is skipped and the result is true.
            for (int i = 0; i < count; i++) {
                Evaluator s = evaluators.get(i);
                if (!s.matches(root, element))
                    return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return StringUtil.join(evaluators, " ");
        }
    }
}
