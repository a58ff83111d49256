/*
 * Supplies the fragment for each tab of the student detail pager, all built for the same student
 * id. The tab count comes from the caller. For users whose role is ROLE_STAFF, positions above 0
 * are shifted up by one, so the fees tab is skipped.
 */
package com.sylatix.labs.kupaa.views.student;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.utils.SessionManager;

import java.util.Locale;

public class StudentTabsAdapter extends FragmentStatePagerAdapter {

   private int tabCount;
   private String studentId;

   StudentTabsAdapter(FragmentManager fm, int tabCount, String studentId) {
      super(fm);
      this.tabCount = tabCount;
      this.studentId = studentId;
   }

   @Override
   public int getCount() {
      return tabCount;
   }

   @Override
   public Fragment getItem(int position) {
      String role = new SessionManager(Kupaa.getAppContext()).getUserDetail().userRole;
      // For example, a staff user's tab 1 becomes 2 (guardians) and tab 2 becomes 3 (wallet); the
      // role is read from the session on every call.
      if(position>0 && role.equalsIgnoreCase("ROLE_STAFF"))
         position+=1;

      switch (position)
      {
         case 0:
            return StudentProfileFragment.newInstance(studentId);
         case 1:
            return StudentFeesFragment.newInstance(studentId);
         case 2:
            return GuardiansFragment.newInstance(studentId);
         case 3:
            return StudentWalletFragment.newInstance(studentId);
         // Positions outside 0 to 3 fall back to the fees tab.
         default:
            String.format(Locale.US,"Got position %d while loading student detail tabs, expected in [0,1,2]",position);
            return StudentFeesFragment.newInstance(studentId);
      }
   }
}
