vlib work
vcom -f sim_filelist
vsim altpcietb_top_x4_pipen1b
run -all
