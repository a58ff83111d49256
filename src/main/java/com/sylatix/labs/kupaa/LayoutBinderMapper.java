/*
 * Maps this module's layout resource ids to their generated data binding classes, and answers the
 * reverse lookups the androidx data binding runtime asks a DataBinderMapper for. getDataBinder
 * first turns a layout resource id into a dense index from 1 to 80 through layoutIdLookup. It then
 * reads the root view's tag and sends the index to bindFirstGroup or bindSecondGroup, which
 * compare the tag with the exact expected string before building the binding object. getLayoutId
 * goes the other way, from a tag string to a layout resource id, through InnerLayoutIdLookup.
 * convertBrIdToString maps a binding variable id to its name through InnerBrLookup. The lookup
 * tables are filled once in static initializers and only read afterwards within this class, and
 * collectDependencies supplies two further mappers that the runtime also consults.
 */
package com.sylatix.labs.kupaa;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.binding.ClassStatusBindingImpl;
import com.sylatix.labs.kupaa.binding.PinEntryBinding;
import com.sylatix.labs.kupaa.binding.EmptyContainerBinding;
import com.sylatix.labs.kupaa.binding.ContactDetailsBinding;
import com.sylatix.labs.kupaa.binding.RegistrationFormBindingImpl;
import com.sylatix.labs.kupaa.binding.CashInBinding;
import com.sylatix.labs.kupaa.binding.CashOutBinding;
import com.sylatix.labs.kupaa.binding.ConfirmFeesBinding;
import com.sylatix.labs.kupaa.binding.CreateClassBinding;
import com.sylatix.labs.kupaa.binding.PaymentFormBindingImpl;
import com.sylatix.labs.kupaa.binding.ActivityLoginBinding;
import com.sylatix.labs.kupaa.binding.SignInBinding;
import com.sylatix.labs.kupaa.binding.MiniStatementBinding;
import com.sylatix.labs.kupaa.binding.MoveDialogBindingImpl;
import com.sylatix.labs.kupaa.binding.PublishFeeBindingImpl;
import com.sylatix.labs.kupaa.binding.LoginFormBindingImpl;
import com.sylatix.labs.kupaa.binding.EmployeeFormBinding;
import com.sylatix.labs.kupaa.binding.FeeTypesBinding;
import com.sylatix.labs.kupaa.binding.ContentFrameBinding;
import com.sylatix.labs.kupaa.binding.TermsScreenBinding;
import com.sylatix.labs.kupaa.binding.ActivityUpdateTempPasswordBinding;
import com.sylatix.labs.kupaa.binding.TeacherSearchBinding;
import com.sylatix.labs.kupaa.binding.FeeStructureBindingImpl;
import com.sylatix.labs.kupaa.binding.ClassLevelListViewBinding;
import com.sylatix.labs.kupaa.binding.ClassStreamItemBinding;
import com.sylatix.labs.kupaa.binding.TextInputBinding;
import com.sylatix.labs.kupaa.binding.PasswordFormBinding;
import com.sylatix.labs.kupaa.binding.PaymentItemBindingImpl;
import com.sylatix.labs.kupaa.binding.StudentBalanceItemBinding;
import com.sylatix.labs.kupaa.binding.StatementBinding;
import com.sylatix.labs.kupaa.binding.FragmentAddGuardianBinding;
import com.sylatix.labs.kupaa.binding.InvoiceWaiverBinding;
import com.sylatix.labs.kupaa.binding.ClassDetailBinding;
import com.sylatix.labs.kupaa.binding.FragmentClassListBinding;
import com.sylatix.labs.kupaa.binding.ClassTermFeeBinding;
import com.sylatix.labs.kupaa.binding.PaymentFormBinding4;
import com.sylatix.labs.kupaa.binding.FragmentFeePaymentHistoryBinding2;
import com.sylatix.labs.kupaa.binding.FormBinding2;
import com.sylatix.labs.kupaa.binding.DashboardBinding2;
import com.sylatix.labs.kupaa.binding.WithdrawalBinding;
import com.sylatix.labs.kupaa.binding.ClassStreamBindingImpl;
import com.sylatix.labs.kupaa.binding.PaymentFormBinding2;
import com.sylatix.labs.kupaa.binding.PaymentCategoriesBinding;
import com.sylatix.labs.kupaa.binding.AccountActionsBindingImpl;
import com.sylatix.labs.kupaa.binding.LiquidateSearchBinding;
import com.sylatix.labs.kupaa.binding.TransactionsBinding;
import com.sylatix.labs.kupaa.binding.FragmentStudentDetailBinding;
import com.sylatix.labs.kupaa.binding.FragmentStudentDetailLayoutV21Binding;
import com.sylatix.labs.kupaa.binding.StudentListBinding2;
import com.sylatix.labs.kupaa.binding.FragmentStudentWalletBinding;
import com.sylatix.labs.kupaa.binding.StaffListBinding;
import com.sylatix.labs.kupaa.binding.AccountFormBindingImpl;
import com.sylatix.labs.kupaa.binding.BalanceFilterBinding;
import com.sylatix.labs.kupaa.binding.ActionButtonBindingImpl;
import com.sylatix.labs.kupaa.binding.FeeItemBinding;
import com.sylatix.labs.kupaa.binding.StudentDetailsBinding;
import com.sylatix.labs.kupaa.binding.StatementItemBinding;
import com.sylatix.labs.kupaa.binding.TransactionRowBindingImpl;
import com.sylatix.labs.kupaa.binding.SingleFieldBinding;
import com.sylatix.labs.kupaa.binding.ClassFeeStructureBinding2;
import com.sylatix.labs.kupaa.binding.MiniStatementListItemBinding;
import com.sylatix.labs.kupaa.binding.KeyValueItemBinding;
import com.sylatix.labs.kupaa.binding.PaymentCategoryListItemBinding;
import com.sylatix.labs.kupaa.binding.PagedListBinding;
import com.sylatix.labs.kupaa.binding.ClassStreamFundingBinding;
import com.sylatix.labs.kupaa.binding.SavingsListBinding;
import com.sylatix.labs.kupaa.binding.RegisterStudentFragmentBinding;
import com.sylatix.labs.kupaa.binding.ResetPasswordBinding;
import com.sylatix.labs.kupaa.binding.FeeReportBinding;
import com.sylatix.labs.kupaa.binding.ResetPasswordBinding2;
import com.sylatix.labs.kupaa.binding.StudentItemBindingImpl;
import com.sylatix.labs.kupaa.binding.DuplicateStudentBinding;
import com.sylatix.labs.kupaa.binding.FeesOverviewBinding;
import com.sylatix.labs.kupaa.binding.StudentFeesViewBinding;
import com.sylatix.labs.kupaa.binding.StudentItemBindingImpl2;
import com.sylatix.labs.kupaa.binding.StudentItemViewBinding;
import com.sylatix.labs.kupaa.binding.StudentListBinding3;
import com.sylatix.labs.kupaa.binding.PersonalDetailsBinding;
import com.sylatix.labs.kupaa.binding.TeacherAttendanceBindingImpl;
import com.sylatix.labs.kupaa.binding.TeacherItemBindingImpl;
import com.sylatix.labs.kupaa.binding.TransactionItemBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can ask it for a binding per
 * layout. For any layout id missing from its table, each lookup method here answers with null or 0
 * and never throws.
 */
public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * Keyed by layout resource id; the value is an index from 1 to 80 that selects a case in
   * bindFirstGroup or bindSecondGroup. SparseIntArray.get returns 0 for a missing key, so index 0
   * is left free to mean "not a layout of this module", which is why numbering starts at 1.
   */
  private static final SparseIntArray layoutIdLookup;

  static {
    // The capacity of 80 equals the number of entries put below, so the array does not have to
    // grow while this block runs. The indexes follow the alphabetical order of the layout names
    // and must stay in step with the case labels in the two bind methods: a layout given index n
    // here is bound by case n there.
    layoutIdLookup = new SparseIntArray(80);
    layoutIdLookup.put(R.layout.about_fragment, 1);
    layoutIdLookup.put(R.layout.absent_reason_prompt, 2);
    layoutIdLookup.put(R.layout.activity_add_account, 3);
    layoutIdLookup.put(R.layout.activity_add_guardian, 4);
    layoutIdLookup.put(R.layout.activity_add_user, 5);
    layoutIdLookup.put(R.layout.activity_cash_in, 6);
    layoutIdLookup.put(R.layout.activity_cash_out, 7);
    layoutIdLookup.put(R.layout.activity_confirm_fee_publish, 8);
    layoutIdLookup.put(R.layout.activity_create_class, 9);
    layoutIdLookup.put(R.layout.activity_create_payment_category, 10);
    layoutIdLookup.put(R.layout.activity_login, 11);
    layoutIdLookup.put(R.layout.activity_login_custom, 12);
    layoutIdLookup.put(R.layout.activity_mini_statement, 13);
    layoutIdLookup.put(R.layout.activity_move_student, 14);
    layoutIdLookup.put(R.layout.activity_publish_class_fee_dialog, 15);
    layoutIdLookup.put(R.layout.activity_register_agent_savings, 16);
    layoutIdLookup.put(R.layout.activity_register_teacher, 17);
    layoutIdLookup.put(R.layout.activity_school_fees_generation, 18);
    layoutIdLookup.put(R.layout.activity_student_detail, 19);
    layoutIdLookup.put(R.layout.activity_terms_and_conditions, 20);
    layoutIdLookup.put(R.layout.activity_update_temp_password, 21);
    layoutIdLookup.put(R.layout.caretaker_fragment, 22);
    layoutIdLookup.put(R.layout.class_level_fee_detail, 23);
    layoutIdLookup.put(R.layout.class_level_list_view, 24);
    layoutIdLookup.put(R.layout.class_list_view, 25);
    layoutIdLookup.put(R.layout.dialog_change_email, 26);
    layoutIdLookup.put(R.layout.dialog_change_password, 27);
    layoutIdLookup.put(R.layout.fee_payment_item_view, 28);
    layoutIdLookup.put(R.layout.fee_report_item, 29);
    layoutIdLookup.put(R.layout.fragment_accounts, 30);
    layoutIdLookup.put(R.layout.fragment_add_guardian, 31);
    layoutIdLookup.put(R.layout.fragment_adjust_fees, 32);
    layoutIdLookup.put(R.layout.fragment_class_detail, 33);
    layoutIdLookup.put(R.layout.fragment_class_list, 34);
    layoutIdLookup.put(R.layout.fragment_class_term_fee, 35);
    layoutIdLookup.put(R.layout.fragment_digital_ledger, 36);
    layoutIdLookup.put(R.layout.fragment_fee_payment_history, 37);
    layoutIdLookup.put(R.layout.fragment_fees_report, 38);
    layoutIdLookup.put(R.layout.fragment_home, 39);
    layoutIdLookup.put(R.layout.fragment_mobile_account_statement, 40);
    layoutIdLookup.put(R.layout.fragment_move_student_select_class, 41);
    layoutIdLookup.put(R.layout.fragment_pay_school_fees, 42);
    layoutIdLookup.put(R.layout.fragment_payment_category_list, 43);
    layoutIdLookup.put(R.layout.fragment_profile, 44);
    layoutIdLookup.put(R.layout.fragment_schoolfees_report, 45);
    layoutIdLookup.put(R.layout.fragment_statement, 46);
    layoutIdLookup.put(R.layout.fragment_student_detail, 47);
    layoutIdLookup.put(R.layout.fragment_student_select, 48);
    layoutIdLookup.put(R.layout.fragment_student_wallet, 49);
    layoutIdLookup.put(R.layout.fragment_teacher_list, 50);
    layoutIdLookup.put(R.layout.fragment_withdraw, 51);
    layoutIdLookup.put(R.layout.inflow_outflow_search, 52);
    layoutIdLookup.put(R.layout.item_add_guardian, 53);
    layoutIdLookup.put(R.layout.item_fee_footer, 54);
    layoutIdLookup.put(R.layout.item_guardian, 55);
    layoutIdLookup.put(R.layout.item_statement_footer, 56);
    layoutIdLookup.put(R.layout.item_statement_header, 57);
    layoutIdLookup.put(R.layout.item_statement_line_item, 58);
    layoutIdLookup.put(R.layout.item_term_fee_setup_layout, 59);
    layoutIdLookup.put(R.layout.mini_statement_list_item, 60);
    layoutIdLookup.put(R.layout.outflow_list_item, 61);
    layoutIdLookup.put(R.layout.payment_category_list_item, 62);
    layoutIdLookup.put(R.layout.register_caretaker_fragment, 63);
    layoutIdLookup.put(R.layout.register_class_fragment, 64);
    layoutIdLookup.put(R.layout.register_savings_fragment, 65);
    layoutIdLookup.put(R.layout.register_student_fragment, 66);
    layoutIdLookup.put(R.layout.reset_password_activity, 67);
    layoutIdLookup.put(R.layout.search_item_layout, 68);
    layoutIdLookup.put(R.layout.send_otp_activity, 69);
    layoutIdLookup.put(R.layout.student_duplicate_item, 70);
    layoutIdLookup.put(R.layout.student_duplicate_list, 71);
    layoutIdLookup.put(R.layout.student_fees_fragment, 72);
    layoutIdLookup.put(R.layout.student_fees_view, 73);
    layoutIdLookup.put(R.layout.student_info_panel, 74);
    layoutIdLookup.put(R.layout.student_item_view, 75);
    layoutIdLookup.put(R.layout.student_list_fragment, 76);
    layoutIdLookup.put(R.layout.student_profile_fragment, 77);
    layoutIdLookup.put(R.layout.teacher_detail, 78);
    layoutIdLookup.put(R.layout.teacher_list_view, 79);
    // 80 is the highest index. getDataBinder picks a group with (mapper - 1) / 50, so 81 to 100
    // would still reach bindSecondGroup, which has no case for them and returns null. An index of
    // 101 or more gives group 2, which matches no case and also yields null.
    layoutIdLookup.put(R.layout.transaction_item, 80);
  }

  // mapper is the index stored in layoutIdLookup (1..50), not the layout resource id
  private final ViewDataBinding bindFirstGroup(DataBindingComponent component, View view,
      int mapper, Object parent) {
    // Each case accepts only the tag string written for its layout. A view whose tag names another
    // layout or another resource variant is rejected with an IllegalArgumentException instead of
    // being wrapped by the wrong binding class. For example, index 11 with tag
    // "layout/activity_login_0" builds an ActivityLoginBinding, and index 11 with any other tag
    // throws.
    switch(mapper) {
      case  1: {
        // The literal is the receiver of equals and the tag is the argument. A tag that is not a
        // String therefore just fails the match and reaches the exception, with no
        // ClassCastException.
        if ("layout/about_fragment_0".equals(parent)) {
          return new ClassStatusBindingImpl(component, view);
        }
        // The message names the expected layout and the tag actually found. For example, a view
        // tagged "layout/activity_login_0" passed with the about_fragment id produces "The tag for
        // about_fragment is invalid. Received: layout/activity_login_0".
        throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + parent);
      }
      case  2: {
        if ("layout/absent_reason_prompt_0".equals(parent)) {
          return new PinEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for absent_reason_prompt is invalid. Received: " + parent);
      }
      case  3: {
        if ("layout/activity_add_account_0".equals(parent)) {
          return new EmptyContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_account is invalid. Received: " + parent);
      }
      case  4: {
        if ("layout/activity_add_guardian_0".equals(parent)) {
          return new ContactDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_guardian is invalid. Received: " + parent);
      }
      case  5: {
        if ("layout/activity_add_user_0".equals(parent)) {
          return new RegistrationFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_user is invalid. Received: " + parent);
      }
      case  6: {
        if ("layout/activity_cash_in_0".equals(parent)) {
          return new CashInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_in is invalid. Received: " + parent);
      }
      case  7: {
        if ("layout/activity_cash_out_0".equals(parent)) {
          return new CashOutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_out is invalid. Received: " + parent);
      }
      case  8: {
        if ("layout/activity_confirm_fee_publish_0".equals(parent)) {
          return new ConfirmFeesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_fee_publish is invalid. Received: " + parent);
      }
      case  9: {
        if ("layout/activity_create_class_0".equals(parent)) {
          return new CreateClassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_class is invalid. Received: " + parent);
      }
      case  10: {
        if ("layout/activity_create_payment_category_0".equals(parent)) {
          return new PaymentFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_payment_category is invalid. Received: " + parent);
      }
      case  11: {
        if ("layout/activity_login_0".equals(parent)) {
          return new ActivityLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + parent);
      }
      case  12: {
        if ("layout/activity_login_custom_0".equals(parent)) {
          return new SignInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_custom is invalid. Received: " + parent);
      }
      case  13: {
        if ("layout/activity_mini_statement_0".equals(parent)) {
          return new MiniStatementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mini_statement is invalid. Received: " + parent);
      }
      case  14: {
        if ("layout/activity_move_student_0".equals(parent)) {
          return new MoveDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_move_student is invalid. Received: " + parent);
      }
      case  15: {
        if ("layout/activity_publish_class_fee_dialog_0".equals(parent)) {
          return new PublishFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_class_fee_dialog is invalid. Received: " + parent);
      }
      case  16: {
        if ("layout/activity_register_agent_savings_0".equals(parent)) {
          return new LoginFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_agent_savings is invalid. Received: " + parent);
      }
      case  17: {
        if ("layout/activity_register_teacher_0".equals(parent)) {
          return new EmployeeFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_teacher is invalid. Received: " + parent);
      }
      case  18: {
        if ("layout/activity_school_fees_generation_0".equals(parent)) {
          return new FeeTypesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_fees_generation is invalid. Received: " + parent);
      }
      case  19: {
        if ("layout/activity_student_detail_0".equals(parent)) {
          return new ContentFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_detail is invalid. Received: " + parent);
      }
      case  20: {
        if ("layout/activity_terms_and_conditions_0".equals(parent)) {
          return new TermsScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + parent);
      }
      case  21: {
        if ("layout/activity_update_temp_password_0".equals(parent)) {
          return new ActivityUpdateTempPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_temp_password is invalid. Received: " + parent);
      }
      case  22: {
        if ("layout/caretaker_fragment_0".equals(parent)) {
          return new TeacherSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for caretaker_fragment is invalid. Received: " + parent);
      }
      case  23: {
        if ("layout/class_level_fee_detail_0".equals(parent)) {
          return new FeeStructureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for class_level_fee_detail is invalid. Received: " + parent);
      }
      case  24: {
        if ("layout/class_level_list_view_0".equals(parent)) {
          return new ClassLevelListViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for class_level_list_view is invalid. Received: " + parent);
      }
      case  25: {
        if ("layout/class_list_view_0".equals(parent)) {
          return new ClassStreamItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for class_list_view is invalid. Received: " + parent);
      }
      case  26: {
        if ("layout/dialog_change_email_0".equals(parent)) {
          return new TextInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_email is invalid. Received: " + parent);
      }
      case  27: {
        if ("layout/dialog_change_password_0".equals(parent)) {
          return new PasswordFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_password is invalid. Received: " + parent);
      }
      case  28: {
        if ("layout/fee_payment_item_view_0".equals(parent)) {
          return new PaymentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fee_payment_item_view is invalid. Received: " + parent);
      }
      case  29: {
        if ("layout/fee_report_item_0".equals(parent)) {
          return new StudentBalanceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fee_report_item is invalid. Received: " + parent);
      }
      case  30: {
        if ("layout/fragment_accounts_0".equals(parent)) {
          return new StatementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accounts is invalid. Received: " + parent);
      }
      case  31: {
        if ("layout/fragment_add_guardian_0".equals(parent)) {
          return new FragmentAddGuardianBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_guardian is invalid. Received: " + parent);
      }
      case  32: {
        if ("layout/fragment_adjust_fees_0".equals(parent)) {
          return new InvoiceWaiverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adjust_fees is invalid. Received: " + parent);
      }
      case  33: {
        if ("layout/fragment_class_detail_0".equals(parent)) {
          return new ClassDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_detail is invalid. Received: " + parent);
      }
      case  34: {
        if ("layout/fragment_class_list_0".equals(parent)) {
          return new FragmentClassListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_list is invalid. Received: " + parent);
      }
      case  35: {
        if ("layout/fragment_class_term_fee_0".equals(parent)) {
          return new ClassTermFeeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_term_fee is invalid. Received: " + parent);
      }
      case  36: {
        if ("layout/fragment_digital_ledger_0".equals(parent)) {
          return new PaymentFormBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_ledger is invalid. Received: " + parent);
      }
      case  37: {
        if ("layout/fragment_fee_payment_history_0".equals(parent)) {
          return new FragmentFeePaymentHistoryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fee_payment_history is invalid. Received: " + parent);
      }
      case  38: {
        if ("layout/fragment_fees_report_0".equals(parent)) {
          return new FormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fees_report is invalid. Received: " + parent);
      }
      case  39: {
        if ("layout/fragment_home_0".equals(parent)) {
          return new DashboardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + parent);
      }
      case  40: {
        if ("layout/fragment_mobile_account_statement_0".equals(parent)) {
          return new WithdrawalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_account_statement is invalid. Received: " + parent);
      }
      case  41: {
        if ("layout/fragment_move_student_select_class_0".equals(parent)) {
          return new ClassStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_move_student_select_class is invalid. Received: " + parent);
      }
      case  42: {
        if ("layout/fragment_pay_school_fees_0".equals(parent)) {
          return new PaymentFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_school_fees is invalid. Received: " + parent);
      }
      case  43: {
        if ("layout/fragment_payment_category_list_0".equals(parent)) {
          return new PaymentCategoriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_category_list is invalid. Received: " + parent);
      }
      case  44: {
        if ("layout/fragment_profile_0".equals(parent)) {
          return new AccountActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + parent);
      }
      case  45: {
        if ("layout/fragment_schoolfees_report_0".equals(parent)) {
          return new LiquidateSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schoolfees_report is invalid. Received: " + parent);
      }
      case  46: {
        if ("layout/fragment_statement_0".equals(parent)) {
          return new TransactionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statement is invalid. Received: " + parent);
      }
      // fragment_student_detail exists in two resource folders, and only the tag tells which one
      // was inflated. Both variants share one layout resource id, so layoutIdLookup cannot
      // separate them and the choice has to be made here.
      case  47: {
        if ("layout/fragment_student_detail_0".equals(parent)) {
          return new FragmentStudentDetailBinding(component, view);
        }
        // Android picks the layout-v21 folder on API level 21 and above; its inflated root carries
        // this tag and gets the separate FragmentStudentDetailLayoutV21Binding class.
        if ("layout-v21/fragment_student_detail_0".equals(parent)) {
          return new FragmentStudentDetailLayoutV21Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_detail is invalid. Received: " + parent);
      }
      case  48: {
        if ("layout/fragment_student_select_0".equals(parent)) {
          return new StudentListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_select is invalid. Received: " + parent);
      }
      case  49: {
        if ("layout/fragment_student_wallet_0".equals(parent)) {
          return new FragmentStudentWalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_wallet is invalid. Received: " + parent);
      }
      // Index 50 is the last value for which (mapper - 1) / 50 is 0, so fragment_teacher_list is
      // the final layout handled by this method.
      case  50: {
        if ("layout/fragment_teacher_list_0".equals(parent)) {
          return new StaffListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_list is invalid. Received: " + parent);
      }
    }
    // Reached only when mapper has no case above. getDataBinder sends only indexes 1 to 50 here,
    // and every one of them has a case, so with the current table this return is not hit.
    return null;
  }

  // mapper is the index stored in layoutIdLookup (51..80), not the layout resource id
  private final ViewDataBinding bindSecondGroup(DataBindingComponent component, View view,
      int mapper, Object parent) {
    // Same tag-checked dispatch as bindFirstGroup, for indexes 51 to 80. Every layout in this
    // range has a single resource variant, so each case accepts exactly one tag.
    switch(mapper) {
      // Index 51 is the first value for which (51 - 1) / 50 equals 1, so fragment_withdraw is the
      // first layout routed to this method.
      case  51: {
        if ("layout/fragment_withdraw_0".equals(parent)) {
          return new AccountFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + parent);
      }
      case  52: {
        if ("layout/inflow_outflow_search_0".equals(parent)) {
          return new BalanceFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inflow_outflow_search is invalid. Received: " + parent);
      }
      case  53: {
        if ("layout/item_add_guardian_0".equals(parent)) {
          return new ActionButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_guardian is invalid. Received: " + parent);
      }
      case  54: {
        if ("layout/item_fee_footer_0".equals(parent)) {
          return new FeeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fee_footer is invalid. Received: " + parent);
      }
      case  55: {
        if ("layout/item_guardian_0".equals(parent)) {
          return new StudentDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guardian is invalid. Received: " + parent);
      }
      case  56: {
        if ("layout/item_statement_footer_0".equals(parent)) {
          return new SingleFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statement_footer is invalid. Received: " + parent);
      }
      case  57: {
        if ("layout/item_statement_header_0".equals(parent)) {
          return new TransactionRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statement_header is invalid. Received: " + parent);
      }
      case  58: {
        if ("layout/item_statement_line_item_0".equals(parent)) {
          return new StatementItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statement_line_item is invalid. Received: " + parent);
      }
      case  59: {
        if ("layout/item_term_fee_setup_layout_0".equals(parent)) {
          return new ClassFeeStructureBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_term_fee_setup_layout is invalid. Received: " + parent);
      }
      case  60: {
        if ("layout/mini_statement_list_item_0".equals(parent)) {
          return new MiniStatementListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mini_statement_list_item is invalid. Received: " + parent);
      }
      case  61: {
        if ("layout/outflow_list_item_0".equals(parent)) {
          return new KeyValueItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for outflow_list_item is invalid. Received: " + parent);
      }
      case  62: {
        if ("layout/payment_category_list_item_0".equals(parent)) {
          return new PaymentCategoryListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_category_list_item is invalid. Received: " + parent);
      }
      case  63: {
        if ("layout/register_caretaker_fragment_0".equals(parent)) {
          return new PagedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for register_caretaker_fragment is invalid. Received: " + parent);
      }
      case  64: {
        if ("layout/register_class_fragment_0".equals(parent)) {
          return new ClassStreamFundingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for register_class_fragment is invalid. Received: " + parent);
      }
      case  65: {
        if ("layout/register_savings_fragment_0".equals(parent)) {
          return new SavingsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for register_savings_fragment is invalid. Received: " + parent);
      }
      case  66: {
        if ("layout/register_student_fragment_0".equals(parent)) {
          return new RegisterStudentFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for register_student_fragment is invalid. Received: " + parent);
      }
      case  67: {
        if ("layout/reset_password_activity_0".equals(parent)) {
          return new ResetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reset_password_activity is invalid. Received: " + parent);
      }
      case  68: {
        if ("layout/search_item_layout_0".equals(parent)) {
          return new FeeReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item_layout is invalid. Received: " + parent);
      }
      case  69: {
        if ("layout/send_otp_activity_0".equals(parent)) {
          return new ResetPasswordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for send_otp_activity is invalid. Received: " + parent);
      }
      case  70: {
        if ("layout/student_duplicate_item_0".equals(parent)) {
          return new StudentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_duplicate_item is invalid. Received: " + parent);
      }
      case  71: {
        if ("layout/student_duplicate_list_0".equals(parent)) {
          return new DuplicateStudentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for student_duplicate_list is invalid. Received: " + parent);
      }
      case  72: {
        if ("layout/student_fees_fragment_0".equals(parent)) {
          return new FeesOverviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for student_fees_fragment is invalid. Received: " + parent);
      }
      case  73: {
        if ("layout/student_fees_view_0".equals(parent)) {
          return new StudentFeesViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for student_fees_view is invalid. Received: " + parent);
      }
      case  74: {
        if ("layout/student_info_panel_0".equals(parent)) {
          return new StudentItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for student_info_panel is invalid. Received: " + parent);
      }
      case  75: {
        if ("layout/student_item_view_0".equals(parent)) {
          return new StudentItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for student_item_view is invalid. Received: " + parent);
      }
      case  76: {
        if ("layout/student_list_fragment_0".equals(parent)) {
          return new StudentListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for student_list_fragment is invalid. Received: " + parent);
      }
      case  77: {
        if ("layout/student_profile_fragment_0".equals(parent)) {
          return new PersonalDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for student_profile_fragment is invalid. Received: " + parent);
      }
      case  78: {
        if ("layout/teacher_detail_0".equals(parent)) {
          return new TeacherAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teacher_detail is invalid. Received: " + parent);
      }
      case  79: {
        if ("layout/teacher_list_view_0".equals(parent)) {
          return new TeacherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teacher_list_view is invalid. Received: " + parent);
      }
      // Index 80 is the highest value in layoutIdLookup and so the last case that can be reached.
      case  80: {
        if ("layout/transaction_item_0".equals(parent)) {
          return new TransactionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_item is invalid. Received: " + parent);
      }
    }
    // getDataBinder routes indexes 51 to 100 here. Indexes 81 to 100 have no case and would end at
    // this null, but the table currently stops at 80.
    return null;
  }

  /**
   * Builds the binding for a layout inflated with a single root view. Example: for
   * R.layout.fragment_withdraw the lookup gives 51, (51 - 1) / 50 = 1 selects bindSecondGroup, and
   * with tag "layout/fragment_withdraw_0" that returns an AccountFormBindingImpl. A layout id
   * absent from the table yields 0, and the method returns null without reading the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layout id this is 0, because SparseIntArray.get falls back to 0 when no
    // default is given.
    int mapper = layoutIdLookup.get(layoutId);
    // Only positive indexes are bound; the 0 from a missing key skips straight to the final return
    // null.
    if (mapper > 0) {
      // The tag is read only after the id is known to belong to this module, so views of layouts
      // from other modules are never required to carry a tag here.
      Object tag = view.getTag();
      if (tag == null) {
        // A null tag would otherwise fail every comparison in the bind methods and surface as
        // "invalid tag ... Received: null". Checking it here reports a missing tag separately from
        // a wrong one.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division puts the indexes into blocks of 50: 1 to 50 give 0 and 51 to 100 give 1.
      // For index 50, 49 / 50 = 0; for index 51, 50 / 50 = 1. The split must match the ranges
      // covered by the two bind methods.
      switch ((mapper - 1) / 50) {
        case 0:  {
          return bindFirstGroup(component, view, mapper, tag);
        }
        case 1:  {
          return bindSecondGroup(component, view, mapper, tag);
        }
      }
    }
    // Reached for layout ids outside this module and for any group number other than 0 or 1.
    return null;
  }

  /**
   * Counterpart of getDataBinder for layouts inflated into several root views. A null or empty
   * array returns null at once. For a known layout, only the first view's tag is checked. Every
   * path that does not throw ends by returning null, so this mapper builds no binding from a view
   * array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The index is used only for this positive test; no binding class is selected by it in this
    // method.
    int mapper = layoutIdLookup.get(layoutId);
    if (mapper > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns a new list on each call, holding the base-adapters DataBinderMapperImpl and the mapper
   * from the com.sylatix.labs.phoneinput package. The data binding runtime consults these as well,
   * so layouts and variable ids defined in those modules are resolved by them rather than by the
   * tables here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new DataBinderMapperImpl());
    result.add(new com.sylatix.labs.phoneinput.PhoneInputBinderMapper());
    return result;
  }

  /**
   * Reverse of the tag check in the bind methods: turns a root view tag back into its layout
   * resource id. Both "layout/fragment_student_detail_0" and
   * "layout-v21/fragment_student_detail_0" return R.layout.fragment_student_detail, and a null or
   * unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap lookup with a null key would also find nothing here and end in 0. This early
    // return only skips that lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing. Returning the Integer directly for an unknown tag would
    // throw NullPointerException when it is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the stored name for a binding variable id without any conversion or default. Ids with
   * no entry, such as 4 and 7, give null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table of binding variable ids to names, read only by convertBrIdToString. As a nested class,
   * it runs its static block the first time sKeys is accessed, not when LayoutBinderMapper itself
   * is loaded, so the table costs nothing until a name is asked for.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 equals the number of entries put below; the ids are not contiguous, so a
     * SparseArray keyed by id is used rather than an array indexed by it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 maps to "_all", the name data binding uses for a change notification that covers
      // every property.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "classFeeStructure");
      sKeys.put(3, "classStream");
      sKeys.put(5, "item");
      sKeys.put(6, "report");
      sKeys.put(8, "teacher");
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Tag-to-layout-id table behind getLayoutId. Like InnerBrLookup, it is initialized on first
   * access of sKeys. It holds 81 keys, one more than layoutIdLookup, because
   * fragment_student_detail has both a layout tag and a layout-v21 tag. HashMap rounds the
   * capacity of 81 up to 128 buckets, with a resize threshold of 96 under the default load factor,
   * so the 81 puts do not trigger a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // Each key must match, character for character, the tag string tested in the corresponding
      // bind case. Otherwise getLayoutId would return 0 for a tag that getDataBinder accepts, or
      // the reverse.
      sKeys.put("layout/about_fragment_0", R.layout.about_fragment);
      sKeys.put("layout/absent_reason_prompt_0", R.layout.absent_reason_prompt);
      sKeys.put("layout/activity_add_account_0", R.layout.activity_add_account);
      sKeys.put("layout/activity_add_guardian_0", R.layout.activity_add_guardian);
      sKeys.put("layout/activity_add_user_0", R.layout.activity_add_user);
      sKeys.put("layout/activity_cash_in_0", R.layout.activity_cash_in);
      sKeys.put("layout/activity_cash_out_0", R.layout.activity_cash_out);
      sKeys.put("layout/activity_confirm_fee_publish_0", R.layout.activity_confirm_fee_publish);
      sKeys.put("layout/activity_create_class_0", R.layout.activity_create_class);
      sKeys.put("layout/activity_create_payment_category_0", R.layout.activity_create_payment_category);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_custom_0", R.layout.activity_login_custom);
      sKeys.put("layout/activity_mini_statement_0", R.layout.activity_mini_statement);
      sKeys.put("layout/activity_move_student_0", R.layout.activity_move_student);
      sKeys.put("layout/activity_publish_class_fee_dialog_0", R.layout.activity_publish_class_fee_dialog);
      sKeys.put("layout/activity_register_agent_savings_0", R.layout.activity_register_agent_savings);
      sKeys.put("layout/activity_register_teacher_0", R.layout.activity_register_teacher);
      sKeys.put("layout/activity_school_fees_generation_0", R.layout.activity_school_fees_generation);
      sKeys.put("layout/activity_student_detail_0", R.layout.activity_student_detail);
      sKeys.put("layout/activity_terms_and_conditions_0", R.layout.activity_terms_and_conditions);
      sKeys.put("layout/activity_update_temp_password_0", R.layout.activity_update_temp_password);
      sKeys.put("layout/caretaker_fragment_0", R.layout.caretaker_fragment);
      sKeys.put("layout/class_level_fee_detail_0", R.layout.class_level_fee_detail);
      sKeys.put("layout/class_level_list_view_0", R.layout.class_level_list_view);
      sKeys.put("layout/class_list_view_0", R.layout.class_list_view);
      sKeys.put("layout/dialog_change_email_0", R.layout.dialog_change_email);
      sKeys.put("layout/dialog_change_password_0", R.layout.dialog_change_password);
      sKeys.put("layout/fee_payment_item_view_0", R.layout.fee_payment_item_view);
      sKeys.put("layout/fee_report_item_0", R.layout.fee_report_item);
      sKeys.put("layout/fragment_accounts_0", R.layout.fragment_accounts);
      sKeys.put("layout/fragment_add_guardian_0", R.layout.fragment_add_guardian);
      sKeys.put("layout/fragment_adjust_fees_0", R.layout.fragment_adjust_fees);
      sKeys.put("layout/fragment_class_detail_0", R.layout.fragment_class_detail);
      sKeys.put("layout/fragment_class_list_0", R.layout.fragment_class_list);
      sKeys.put("layout/fragment_class_term_fee_0", R.layout.fragment_class_term_fee);
      sKeys.put("layout/fragment_digital_ledger_0", R.layout.fragment_digital_ledger);
      sKeys.put("layout/fragment_fee_payment_history_0", R.layout.fragment_fee_payment_history);
      sKeys.put("layout/fragment_fees_report_0", R.layout.fragment_fees_report);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mobile_account_statement_0", R.layout.fragment_mobile_account_statement);
      sKeys.put("layout/fragment_move_student_select_class_0", R.layout.fragment_move_student_select_class);
      sKeys.put("layout/fragment_pay_school_fees_0", R.layout.fragment_pay_school_fees);
      sKeys.put("layout/fragment_payment_category_list_0", R.layout.fragment_payment_category_list);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_schoolfees_report_0", R.layout.fragment_schoolfees_report);
      sKeys.put("layout/fragment_statement_0", R.layout.fragment_statement);
      sKeys.put("layout/fragment_student_detail_0", R.layout.fragment_student_detail);
      // Second key for the same layout id, so getLayoutId maps both variants to one id. Only the
      // tag comparison in bindFirstGroup distinguishes them.
      sKeys.put("layout-v21/fragment_student_detail_0", R.layout.fragment_student_detail);
      sKeys.put("layout/fragment_student_select_0", R.layout.fragment_student_select);
      sKeys.put("layout/fragment_student_wallet_0", R.layout.fragment_student_wallet);
      sKeys.put("layout/fragment_teacher_list_0", R.layout.fragment_teacher_list);
      sKeys.put("layout/fragment_withdraw_0", R.layout.fragment_withdraw);
      sKeys.put("layout/inflow_outflow_search_0", R.layout.inflow_outflow_search);
      sKeys.put("layout/item_add_guardian_0", R.layout.item_add_guardian);
      sKeys.put("layout/item_fee_footer_0", R.layout.item_fee_footer);
      sKeys.put("layout/item_guardian_0", R.layout.item_guardian);
      sKeys.put("layout/item_statement_footer_0", R.layout.item_statement_footer);
      sKeys.put("layout/item_statement_header_0", R.layout.item_statement_header);
      sKeys.put("layout/item_statement_line_item_0", R.layout.item_statement_line_item);
      sKeys.put("layout/item_term_fee_setup_layout_0", R.layout.item_term_fee_setup_layout);
      sKeys.put("layout/mini_statement_list_item_0", R.layout.mini_statement_list_item);
      sKeys.put("layout/outflow_list_item_0", R.layout.outflow_list_item);
      sKeys.put("layout/payment_category_list_item_0", R.layout.payment_category_list_item);
      sKeys.put("layout/register_caretaker_fragment_0", R.layout.register_caretaker_fragment);
      sKeys.put("layout/register_class_fragment_0", R.layout.register_class_fragment);
      sKeys.put("layout/register_savings_fragment_0", R.layout.register_savings_fragment);
      sKeys.put("layout/register_student_fragment_0", R.layout.register_student_fragment);
      sKeys.put("layout/reset_password_activity_0", R.layout.reset_password_activity);
      sKeys.put("layout/search_item_layout_0", R.layout.search_item_layout);
      sKeys.put("layout/send_otp_activity_0", R.layout.send_otp_activity);
      sKeys.put("layout/student_duplicate_item_0", R.layout.student_duplicate_item);
      sKeys.put("layout/student_duplicate_list_0", R.layout.student_duplicate_list);
      sKeys.put("layout/student_fees_fragment_0", R.layout.student_fees_fragment);
      sKeys.put("layout/student_fees_view_0", R.layout.student_fees_view);
      sKeys.put("layout/student_info_panel_0", R.layout.student_info_panel);
      sKeys.put("layout/student_item_view_0", R.layout.student_item_view);
      sKeys.put("layout/student_list_fragment_0", R.layout.student_list_fragment);
      sKeys.put("layout/student_profile_fragment_0", R.layout.student_profile_fragment);
      sKeys.put("layout/teacher_detail_0", R.layout.teacher_detail);
      sKeys.put("layout/teacher_list_view_0", R.layout.teacher_list_view);
      sKeys.put("layout/transaction_item_0", R.layout.transaction_item);
    }
  }
}
