/*
 * Shows the day entries that belong to one title passed in the fragment arguments, in a swipeable
 * list whose right-hand menu pins or unpins, edits or deletes an entry. initView reads the title,
 * installs the swipe menu, initialises the repository and load service, and attaches the adapter.
 * Data flows from the repository's detailsLiveData into viewModel.updateDetailList, comes back on
 * wrappersLiveData, and is pushed into the adapter and empty-state view by setLoadResult. The
 * wrappers observer uses loadStateMgr and titleData, so both must already be assigned by initView
 * when it first fires.
 */
package com.dl.days.jnr.ui.frag

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dl.days.jnr.R
import com.dl.days.jnr.app.base.BaseFragment
import com.dl.days.jnr.bean.DaysDetailResponse
import com.dl.days.jnr.bean.DaysDetailWrapper
import com.dl.days.jnr.bean.DaysTitleResponse
import com.dl.days.jnr.databinding.FragmentNoteDetailBinding
import com.dl.days.jnr.mgr.GlobalMgr
import com.dl.days.jnr.ui.act.DayDetailActivity
import com.dl.days.jnr.ui.act.DaysEditActivity
import com.dl.days.jnr.ui.adapter.NoteDetailAdapter
import com.dl.days.jnr.ui.recyclerview.SpaceItemDecoration
import com.dl.days.jnr.ui.view.loadCallBack.EmptyCallback
import com.dl.days.jnr.viewmodel.state.NoteDetailModel
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.Transport
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.fragment_note_detail.*
import me.jessyan.autosize.utils.AutoSizeUtils
import app.common.util.AppLogger
import app.common.util.EmptyDescUtil
import app.common.util.GuideUtil
import app.common.ui.dialog.ConfirmDialog
import app.common.data.config.AppConfig
import app.common.analytics.Analytics
import app.common.state.load.LoadResult
import app.base.ui.util.DensityUtils
import com.dl.days.jnr.ui.recyclerview.setLoadResult
import com.dl.days.jnr.ui.recyclerview.createLoadService
import com.dl.days.jnr.ui.recyclerview.setupRecyclerView

class DaysDetailFragment : BaseFragment<NoteDetailModel, FragmentNoteDetailBinding>() {
    /**
     * Created with an empty list and filled only by setLoadResult; the swipe menu and click
     * handlers index adapter.data by position, so they act on whatever the last load put there.
     */
    private val noteDetailAdapter: NoteDetailAdapter by lazy { NoteDetailAdapter(arrayListOf()) }
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var loadStateMgr: LoadService<Any>

    /**
     * Set from the "title" argument; a name of "全部" switches the adapter, the repository and the
     * guide banner into show-all mode.
     */
    lateinit var titleData: DaysTitleResponse

    companion object {
        /**
         * The key "title" must match the one read in initView.
         */
        fun newInstance(title: DaysTitleResponse): DaysDetailFragment {
            val args = Bundle()
            args.putSerializable("title", title)
            val fragment = DaysDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun initSwipeMenu() {
        // Called once per item position, so each row builds its own menu; the first label reads
        // "置顶" only when detail.sort is -1, so for example sort 3 gives "取消置顶".
        val mSwipeMenuCreator = SwipeMenuCreator { _, rightMenu, position ->
            val itemHeight =
                resources.getDimension(R.dimen.item_days_detail_height).toInt() // 保证菜单和item高度一致
            // The 75 dp menu width is converted with AutoSizeUtils so it scales like the rest of
            // the screen.
            val width =
                AutoSizeUtils.dp2px(context, 75f)
            val pinMenuItem: SwipeMenuItem = SwipeMenuItem(context)
                .setHeight(itemHeight)
                .setWidth(width)
                .setText(
                    if (noteDetailAdapter.data[position].detail.sort != -1L) {
                        "取消置顶"
                    } else {
                        "置顶"
                    }
                )
                .setTextSize(14).setTextColor(Color.parseColor("#FFFFFFFF"))
                .setBackground(R.drawable.shape_menu_zhiding)
            rightMenu?.addMenuItem(pinMenuItem)
            val editMenuItem = SwipeMenuItem(context).setHeight(itemHeight)
                .setWidth(width)
                .setText("编辑")
                .setTextSize(14)
                .setBackground(R.drawable.shape_menu_edit)
                .setTextColor(Color.parseColor("#FFFFFFFF"))
            rightMenu?.addMenuItem(editMenuItem)
            val delMenuItem = SwipeMenuItem(context)
                .setHeight(itemHeight)
                .setWidth(width)
                .setText("删除")
                .setTextSize(14)
                .setBackground(R.drawable.shape_menu_delete)
                .setTextColor(Color.parseColor("#FFFFFFFF"))
            rightMenu?.addMenuItem(delMenuItem) // 添加一个按钮到右侧侧滑菜单。
        }
        // 菜单点击监听。
        val mSwipeMenuItemClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge?.closeMenu()
            val direction = menuBridge!!.direction // 左侧还是右侧菜单。
            val position = menuBridge.position // 菜单在RecyclerView的Item中的Position。
            // Only the right menu's direction is handled. The creator adds items only to
            // rightMenu, and positions 0, 1 and 2 follow the order they are added there (pin, edit,
            // delete), so reordering the addMenuItem calls changes what each button does.
            when (direction) {
                SwipeRecyclerView.RIGHT_DIRECTION -> {
                    // Pin and delete act on this detail object, while edit passes the same detail
                    // plus the current title to the editor.
                    val beanNode = noteDetailAdapter.data[adapterPosition].detail
                    when (position) {
                        0 -> viewModel.togglePin(beanNode)
                        1 -> DaysEditActivity.launch(
                            requireContext(),
                            noteDetailAdapter.data[adapterPosition].detail,
                            titleData
                        )
                        2 -> {
                            showDeleteDialog(beanNode)
                        }
                    }
                }
            }
        }
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator) //左滑菜单
        recyclerView.setOnItemMenuClickListener(mSwipeMenuItemClickListener)
    }

    /**
     * Only onConfirm does anything, and it does not touch the adapter; a removed entry disappears
     * only if the repository LiveData emits a new list.
     */
    private fun showDeleteDialog(beanNode: DaysDetailResponse) {
        ConfirmDialog.show(
            requireActivity(),
            "温馨提示",
            "确定要删除选中的倒数日吗",
            "取消",
            "确定",
            true,
            object : ConfirmDialog.Listener {
                override fun onCancel() {
                }

                @SuppressLint("WrongConstant")
                override fun onConfirm() {
                    viewModel.deleteDetail(beanNode)
                }
            })
    }

    override fun observeViewModel() {
        // When the emitted id equals AppConfig.defaultId(), every row is redrawn from the existing
        // data without a reload; other ids are ignored.
        GlobalMgr.appState().dayChangeLiveData().observeInFragment(this, Observer {
            if (it == AppConfig.defaultId()) {
                noteDetailAdapter.notifyDataSetChanged()
            }
        })

        // Raw details are not shown directly; updateDetailList turns them into the wrapper list
        // delivered on wrappersLiveData below.
        viewModel.repository().detailsLiveData().observe(viewLifecycleOwner, Observer { detailData ->
            AppLogger.debug("---------------->>>  detailData ${detailData.size}")

            viewModel.updateDetailList(detailData)
        })

        viewModel.repository().wrappersLiveData().observe(viewLifecycleOwner, Observer { list ->
            AppLogger.debug("---------------->>>  数据发生改变 ${list.size}")
            // list.isEmpty() fills two of the flags and the rest are fixed, so an empty list and a
            // filled one differ only in those two positions.
            val listData = LoadResult(
                true, null, true, list.isEmpty(), false,
                list.isEmpty(), list
            )
            setLoadResult<DaysDetailWrapper>(
                listData,
                noteDetailAdapter, loadStateMgr, recyclerView
            )

        })



    }

    /**
     * The banner appears only on the "全部" title while GuideUtil reports it unseen; running this
     * from onResume hides it again after returning from another screen once it has been marked
     * shown.
     */
    private fun updateGuideVisibility() {
        val guide = item_days_detail_guide
        if (titleData.name == "全部" && !GuideUtil.isGuideShown()) {
            guide.visibility = View.VISIBLE
        } else {
            guide.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        updateGuideVisibility()
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            // A missing "title" entry makes the !! throw; if arguments is null the block is
            // skipped and titleData stays unassigned until the next read fails.
            titleData = (getSerializable("title") as DaysTitleResponse?)!!
        }
        // SwipeRecyclerView expects its menu creator before an adapter is attached, which is why
        // this runs before setupRecyclerView below.
        initSwipeMenu()
        item_days_detail_guide.setOnClickListener {
            Analytics.instance.log("guide_tips")
        }
        noteDetailAdapter.setShowAll(titleData.name == "全部")
        // The repository is scoped by the title id, and the second argument asks for every entry
        // when the title is "全部".
        viewModel.initRepository(
            titleData.noteTitleId,
            titleData.name == "全部"
        )
        // Tapping the empty page opens the editor with a null detail, which starts a new entry
        // under this title.
        loadStateMgr =
            createLoadService(
                recyclerView,
                onReload = {
                    AppLogger.info("---------------->>>> 点击 空页面 titleId = ${titleData}")
                    DaysEditActivity.launch(requireContext(), null, titleData)
                })
        // The empty view is filled per title name: icon, title and description come from
        // EmptyDescUtil, and the title line is hidden when its text is empty.
        loadStateMgr.setCallBack(EmptyCallback::class.java, object : Transport {
            override fun order(context: Context?, view: View?) {
                val bean = EmptyDescUtil.getEmptyDesc(titleData.name)
                view?.run {
                    findViewById<ImageView>(R.id.loading_emptyimg)
                        .setImageResource(bean.descIcon)
                    findViewById<TextView>(R.id.loading_title).run {
                        text = bean.title
                        visibility = if (TextUtils.isEmpty(bean.title)) View.GONE else View.VISIBLE
                    }
                    findViewById<TextView>(R.id.error_text).text = bean.desc
                }
            }

        })

        recyclerView.setupRecyclerView(
            LinearLayoutManager(context),
            noteDetailAdapter
        )
        // Adds 12 dp spacing in the second position of SpaceItemDecoration's values.
        recyclerView.addItemDecoration(
            SpaceItemDecoration(
                0,
                DensityUtils.dp2px(12f),
                false
            )
        )
        // Opens the detail screen with the whole wrapper at that position, not just its detail
        // field.
        noteDetailAdapter.setOnItemClickListener { _, _, position ->
            DayDetailActivity.start(requireContext(), noteDetailAdapter.data[position])
        }
    }


    /**
     * Re-subscribes to the details of the same title id; the result reaches the list through the
     * observers registered in observeViewModel.
     */
    override fun refreshData() {
        viewModel.observeDetails(titleData.noteTitleId, true)
    }


}
